/*
 * Shows a share poster dialog and, on confirm, shares either the url through
 * ShareUtils.gotoShareImg or a bitmap rendered from the poster layout. newInstance puts url and
 * qrUrl into the arguments, and initView reads them back, binds them to the layout and wires the
 * share and close buttons. When qrUrl is non-empty, a QR code is drawn into tvImgQr once that view
 * has a size. The listener set through setOnShareListener receives url after the share call and
 * before dismissal.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogShareImgBinding
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.QRCodeUtil

/**
 * des: 生成分享海报弹窗
 */
class ShareImgDialog : BaseDialog<DialogShareImgBinding>() {

    /**
     * These fields can also be set directly; initView keeps their values only when the arguments
     * have no non-null entry for the key.
     */
    var url: String? = null
    var qrUrl: String? = null
    private var listener: OnShareListener? = null

    companion object {
        /**
         * qrUrl defaults to an empty string, which is handled like null: sharing goes through
         * gotoShareImg and no QR code is drawn.
         */
        fun newInstance(url: String,
                        qrUrl: String? = ""): ShareImgDialog {
            val dialog = ShareImgDialog()

            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("qrUrl", qrUrl)

            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {

        // Values from the arguments take precedence over values already in the fields.
        url = (arguments?.getString("url") ?: url)
        qrUrl = arguments?.getString("qrUrl") ?: qrUrl

        // If v is null, mBinding stays null and none of the click handlers or the QR drawing below
        // are set up.
        mBinding = v?.let { DataBindingUtil.bind(it) }
        mBinding?.url = url
        mBinding?.qrUrl = qrUrl

        mBinding?.apply {
            this.btnPositive?.setOnClickListener(object :View.OnClickListener {
                override fun onClick(view: View) {
                    // The button is disabled while the handler runs and then set back to its
                    // earlier state, because every step here runs synchronously.
                    val enable = view.isEnabled
                    // 禁用重复点击
                    view.isEnabled = false

                    // With no QR link, only the url is shared; otherwise clImg is captured as a
                    // bitmap, saved and shared as an image.
                    if (this@ShareImgDialog.qrUrl.isNullOrEmpty()) {
                        ShareUtils.gotoShareImg(activity, this@ShareImgDialog.url)
                    } else {
                        // 分享二维码，生成图片
                        ShareUtils.share(
                            activity,
                            BitmapUtil.saveShareImage(
                                AppCore.context(), BitmapUtil.convertViewToBitmap(mBinding?.clImg)))
                    }

                    // The listener is called in both branches, after sharing and before the dialog
                    // is dismissed.
                    listener?.onOK(this@ShareImgDialog.url)
                    DialogUtils.tryDismiss(this@ShareImgDialog)

                    view.isEnabled = enable
                }
            })

            mBinding?.apply {
                this.ivClose?.setOnClickListener(object :View.OnClickListener {
                    override fun onClick(view: View) {
                        val enable = view.isEnabled
                        // 禁用重复点击
                        view.isEnabled = false

                        DialogUtils.tryDismiss(this@ShareImgDialog)

                        view.isEnabled = enable
                    }
                })
            }

            // 分享二维码，增加生成二维码
            if (this@ShareImgDialog.qrUrl.isNullOrEmpty().not()) {
                mBinding?.apply {
                    // post defers this until tvImgQr has been laid out, so width and height hold
                    // its real size and the QR bitmap is generated at exactly that size.
                    this.tvImgQr?.post {
                        mBinding?.tvImgQr?.apply {
                            val width = this.width
                            val height = this.height

                            this.setImageBitmap(QRCodeUtil.createQRCodeBitmap(this@ShareImgDialog.qrUrl, width, height))
                        }

                    }
                }
            }


        }


    }

    private fun observeLiveData() {
    }

    private fun loadData() {
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Touching outside does not close the dialog; only the close icon or the share button
     * dismisses it.
     */
    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun setLayout(): Any {
        return R.layout.dialog_share_img
    }


    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }

    interface OnShareListener {
        fun onOK(url: String?)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }


}
