/*
 * Full-screen image preview built on GPreviewActivity that adds a save button and a page counter
 * over the pager. setContentView inflates the data-binding layout and assigns mBinding, which
 * initView then uses to wire the save click and a page listener. The listener keeps the inherited
 * currentIndex in step with the visible page, so the save button reads the bitmap of the page on
 * screen.
 */
package com.zx.box.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.view.BaseFragment
import com.zx.box.common.R
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentBinding
import com.zx.box.common.util.toast.ToastUtil

class ImgBigCommentActivity : GPreviewActivity() {

    lateinit var mBinding: ActivityImgPreviewBigCommentBinding

    override fun initMyView() {
        super.initMyView()
        // Makes ltAddDot visible so the counter text written in onPageSelected can be seen.
        ltAddDot.visibility = View.VISIBLE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val activity = this
        mBinding.btnSave.setOnClickListener {
            // Saves only when the current page's fragment holds a bitmap; otherwise the tap does
            // nothing and no toast appears.
            if ((fragments[currentIndex] as BaseFragment).bitmap != null) {
                saveBitmapToAlbum(activity, (fragments[currentIndex] as BaseFragment).bitmap)
                ToastUtil.toastWithShortTime(msg = "图片已保存至手机相册")
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("StringFormatMatches")
            override fun onPageSelected(position: Int) {
                // The counter is one-based: position 0 with 5 images formats string_count with 1
                // and 5.
                mBinding.ltAddDot.text = getString(R.string.string_count, position + 1, imgUrls.size)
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

    override fun setContentLayout() = R.layout.activity_img_preview_big_comment

    override fun setContentView() {
        // This must run before initView, since mBinding is lateinit and reading it earlier throws.
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
    }

}
