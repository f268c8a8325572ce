/*
 * Image preview with a save button, like the counter variant, except that its page listener only
 * tracks the selected index and shows no position text. setContentView assigns mBinding from the
 * non-numbered layout, and initView then attaches the save click and the page listener. The
 * currentIndex set by that listener decides which fragment's bitmap the save button reads.
 */
package com.zx.box.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.view.BaseFragment
import com.zx.box.common.R
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentNonNumBinding
import com.zx.box.common.util.toast.ToastUtil

class ImgBigCommentNonNumActivity : GPreviewActivity() {
    lateinit var mBinding: ActivityImgPreviewBigCommentNonNumBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val activity = this
        mBinding.btnSave.setOnClickListener {
            // Skips both the save and the toast when the visible fragment has no bitmap yet.
            if ((fragments[currentIndex] as BaseFragment).bitmap != null) {
                saveBitmapToAlbum(activity, (fragments[currentIndex] as BaseFragment).bitmap)
                ToastUtil.toastWithShortTime(msg = "图片已保存至手机相册")
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("StringFormatMatches")
            override fun onPageSelected(position: Int) {
                // Keeps currentIndex matched to the shown page so that a later save targets that
                // page.
                currentIndex = position
                viewPager.setCurrentItem(currentIndex, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun setContentLayout() = R.layout.activity_img_preview_big_comment_non_num

    override fun setContentView() {
        // Assigns the lateinit mBinding that initView reads, so this has to run first.
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
    }
}
