/*
 * Shows an image from a URL in a centered, full-width dialog with a close button, and saves that
 * image to the gallery on long press. newInstance stores the URL in the fragment arguments, and
 * initView reads it back before binding views, wiring listeners and starting the load. BitmapUtil
 * delivers the loaded drawable to intoTarget, which puts it into ivActive. A long press runs
 * saveImg, which uses isSaving to skip repeat requests, shows a success or failure toast, then
 * clears the flag and dismisses the dialog.
 */
package com.zx.box.common.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogActiveImgBinding
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.toast.ToastUtil

class ActiveImgDialog : BaseDialog<DialogActiveImgBinding>() {

    /**
     * Filled from the "url" argument in initView; if it stays null or empty, a long press saves
     * nothing.
     */
    var url: String? = null

    /**
     * True from the start of a save until its callback runs.
     */
    var isSaving: Boolean = false

    private val intoTarget = object : SimpleTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // The safe calls make this do nothing once the binding is null.
            mBinding?.ivActive?.setImageDrawable(resource)
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_active_img
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {

        arguments?.apply {
            // The current value is the default, so a missing argument leaves url unchanged.
            url = getString("url", url)
        }
        // The binding must exist before the listeners and image load below, since they all go
        // through mBinding.
        mBinding = v?.let { DataBindingUtil.bind(it) }


        mBinding?.ivClose?.setOnClickListener {
            DialogUtils.tryDismiss(this)
        }

        mBinding?.ivActive?.setOnLongClickListener {
            saveImg(url)
            // Returning true marks the long press as handled.
            true
        }
        mBinding?.ivActive?.let {
            // The result goes to intoTarget rather than straight into the view.
            BitmapUtil.setImageUrl(it, url, R.drawable.common_ic_default_15, intoTarget = intoTarget as Target<Any>)
        }

    }


    fun saveImg(url: String?) {

        if (url == null || url.isEmpty()) {
            return
        }
        // Ignore further requests while a save is still running
        synchronized(isSaving) {
            if (!isSaving) {
                isSaving = true
                BitmapUtil.saveUrlToGallery(url) {
                    if (it) {
                        // context is null once the fragment is detached, and then the toast is
                        // skipped.
                        if (context != null) {
                            ToastUtil.toastWithTime(
                                content = context?.getString(R.string.save_gallery_success)
                            )
                        }
                    } else {
                        if (context != null) {
                            ToastUtil.toastWithTime(
                                content = context?.getString(R.string.save_gallery_fail)
                            )
                        }

                    }
                    // The flag is reset on both success and failure, so a later save is not
                    // blocked.
                    isSaving = false
                    DialogUtils.tryDismiss(this@ActiveImgDialog)
                }
            }
        }
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getCancelOutside(): Boolean {
        return false
    }


    private fun observeLiveData() {}

    private fun loadData() {}

    companion object {
        /**
         * For example, newInstance("a.png") yields a dialog whose arguments map "url" to "a.png".
         */
        fun newInstance(url: String): ActiveImgDialog {
            val fragment = ActiveImgDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
