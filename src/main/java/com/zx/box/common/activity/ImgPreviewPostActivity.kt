/*
 * Image preview for a post with save, comment and like buttons over the pager, driven by
 * ImgPreviewPostViewModel. initData reads the post id from the intent, and loadData hands it to
 * the view model as postId and loads the post. The bound layout shows the buttons through
 * isShowBt, which the transform callbacks turn on after entry and off as the exit begins. The
 * comment button sets isGotoComment before backing out, so finish then posts a post-comment event
 * carrying the id.
 */
package com.zx.box.common.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.box.module_event.BoxBusCommonEventISubject
import com.previewlibrary.GPreviewActivity
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.databinding.BbsActivityImgPreviewPostBinding
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.vm.ImgPreviewPostViewModel

class ImgPreviewPostActivity : GPreviewActivity() {

    private var id: Long = 0

    lateinit var mBinding: BbsActivityImgPreviewPostBinding

    /**
     * Lazily fetched from an activity-scoped provider, so setEvent and loadData see the same
     * instance.
     */
    private val viewModel: ImgPreviewPostViewModel by lazy {
        ViewModelProvider(this).get(ImgPreviewPostViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        if (viewModel.isGotoComment) {
            // Delayed 800 ms and sent only when the activity is left through the comment button.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_POST_COMMENT_EVENT()
                .postDelay(id, 800)
        }
    }

    override fun initData() {
        super.initData()
        // Defaults to 0 when the launching intent has no id extra, and that 0 flows into postId
        // and the bus event.
        id = intent.getLongExtra("id", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
    }

    override fun loadData() {
        super.loadData()
        viewModel.postId.setValue(id)
        viewModel.loadPost()
    }

    override fun observeLiveData() {
        super.observeLiveData()
    }

    override fun onTransformInEnd() {
        super.onTransformInEnd()
        viewModel.isShowBt.value = true
    }

    override fun onTransformOutStart() {
        super.onTransformOutStart()
        viewModel.isShowBt.value = false
    }

    override fun setContentLayout() = R.layout.bbs_activity_img_preview_post

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, setContentLayout())
        mBinding.lifecycleOwner = this
        ViewTreeLifecycleOwner.set(window.decorView, this)
    }


    override fun setEvent() {
        super.setEvent()

        // Each click handler disables its view while running to block repeated taps
        mBinding.tvSave.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            viewModel.saveImg(currentImgUrl)
            view.isEnabled = enabled
        }

        mBinding.tvComment.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            viewModel.isGotoComment = true
            onBackPressed()
            view.isEnabled = enabled
        }

        mBinding.tvLike.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            if (UserInfoUtils.isNotLogin())
                // Logged-out users are routed to login instead of liking; on success the callback
                // refreshes user info and reloads the post, and no like is sent.
                view.checkLogin({
                    viewModel.updateUserInfo()
                    viewModel.loadPost()
                })
            else {
                // A logged-in like first reports the D05/D0527 bury point and then calls
                // userLiked.
                BuryPointUtils.reportBuryPoint(this@ImgPreviewPostActivity, "D05", "D0527")
                viewModel.userLiked()
            }
            view.isEnabled = enabled
        }
    }
}
