/*
 * Image preview for a comment that overlays save, comment and like actions backed by
 * ImgPreviewCommentViewModel. initData reads the comment id from the intent, and loadData pushes
 * it to the view model and loads the comment. The layout binds to the view model, so its isShowBt
 * flag drives the buttons: it is set when the enter transition ends and cleared when the exit
 * starts. Tapping comment marks isGotoComment and backs out, and finish then posts a reply event
 * on the bus carrying the id.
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
import com.zx.box.common.databinding.BbsActivityImgPreviewCommentBinding
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.vm.ImgPreviewCommentViewModel

class ImgPreviewCommentActivity : GPreviewActivity() {

    private var id: Long = 0

    lateinit var mBinding: BbsActivityImgPreviewCommentBinding

    /**
     * Created on first use and scoped to this activity, so every handler shares one instance.
     */
    private val viewModel: ImgPreviewCommentViewModel by lazy {
        ViewModelProvider(this).get(ImgPreviewCommentViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        if (viewModel.isGotoComment) {
            // Posted 800 ms after finishing, and only when the comment button caused the exit; a
            // plain back press leaves isGotoComment false and posts nothing.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_COMMENT_REPLY_EVENT()
                .postDelay(id, 800)
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra yields 0, which is then sent as commentId and in the reply event.
        id = intent.getLongExtra("id", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
    }

    override fun loadData() {
        super.loadData()
        viewModel.commentId.setValue(id)
        viewModel.loadComment()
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

    override fun setContentLayout() = R.layout.bbs_activity_img_preview_comment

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
            // A logged-out user goes through checkLogin instead of liking; its callback refreshes
            // user info and reloads the comment.
            if (UserInfoUtils.isNotLogin())
                view.checkLogin({
                    viewModel.updateUserInfo()
                    viewModel.loadComment()
                })
            else {
                viewModel.userLiked()
            }
            view.isEnabled = enabled
        }
    }
}
