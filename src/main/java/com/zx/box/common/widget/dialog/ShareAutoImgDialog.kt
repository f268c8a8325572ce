/*
 * Shows a centred dialog with an image loaded from url and shares it through ShareUtils.
 * newInstance stores the values in arguments, and initView reads them back. When the image is
 * ready, the Glide target puts it in both tvImg and tvImgCopy and then calls share(). share()
 * reuses a readable shareImageFile if there is one. Otherwise it shares url directly when qrUrl is
 * empty, or it draws a QR code into the copy layout, saves a snapshot of that layout to a file and
 * shares the file. Share cancel and success bus events notify the listener and close the dialog.
 */
package com.zx.box.common.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.databinding.DialogShareAutoImgBinding
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.QRCodeUtil
import java.io.File
import kotlinx.coroutines.delay

class ShareAutoImgDialog : BaseDialog<DialogShareAutoImgBinding>() {
    /**
     * These fields are filled from arguments in initView and keep their current values when
     * arguments is null.
     */
    var url: String? = null
    var qrUrl: String? = null
    var shareType = 0
    var activityId: Long = 0
    /**
     * Cached share image: once it exists and is readable, later share() calls share it directly
     * instead of building it again.
     */
    internal var shareImageFile: File? = null
    /**
     * Stops a second build from starting, for example when tvImg is tapped while the first build's
     * coroutine is still running; it is cleared on the main scope just before sharing.
     */
    private var isBuildingShareImage = false

    companion object {
        /**
         * The default qrUrl of "" sends share() down the path that shares url directly, without
         * building a QR image.
         */
        fun newInstance(
            url: String,
            qrUrl: String? = "",
            shareType: Int = 0,
            activityId: Long = 0,
        ): ShareAutoImgDialog {
            val dialog = ShareAutoImgDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("qrUrl", qrUrl)
            bundle.putInt("shareType", shareType)
            bundle.putLong("activityId", activityId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun setLayout(): Any {
        return R.layout.dialog_share_auto_img
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {

        // A missing string keeps the field's value, but getInt and getLong return 0 for missing
        // keys, so for those two the ?: only matters when arguments itself is null.
        url = arguments?.getString("url") ?: url
        qrUrl = arguments?.getString("qrUrl") ?: qrUrl
        shareType = arguments?.getInt("shareType") ?: shareType
        activityId = arguments?.getLong("activityId") ?: activityId
        mBinding = v?.let { DataBindingUtil.bind(it) }
        mBinding?.url = url
        mBinding?.qrUrl = qrUrl
        mBinding?.tvImg?.setOnClickListener {
            share()
        }

        mBinding?.let {
            // The image goes to intoTarget instead of straight into the view, so sharing starts on
            // its own once the image has loaded.
            BitmapUtil.setImageUrl(
                it.tvImg,
                url,
                R.drawable.common_ic_default_15,
                intoTarget = intoTarget as Target<Any>
            )
        }



        // shareType 3 calls shareReport and 4 calls shareLocalReport; other types report nothing,
        // and any exception is only printed.
        scopeIo {
            try {
                when (shareType) {
                    3 -> {
                        CommonRepository.shareReport(activityId)
                    }
                    4 -> {
                        CommonRepository.shareLocalReport(activityId)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        //取消
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_SHARE_CANCEL().observe(this) {
                // These observers are tied to this dialog's lifecycle; each one notifies the
                // listener before trying to dismiss.
                listener?.onCancel()
                DialogUtils.tryDismiss(this)
            }

        //成功
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_SHARE_SUCCESS().observe(this) {
                listener?.onCompleted()
                DialogUtils.tryDismiss(this)
            }


    }

    /**
     * Setting the same drawable on tvImgCopy keeps the layout captured later in share() the same
     * as the one on screen.
     */
    private val intoTarget = object : SimpleTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            mBinding?.tvImg?.setImageDrawable(resource)
            mBinding?.tvImgCopy?.setImageDrawable(resource)
            share()
        }
    }

    private fun share() {
        // Posted to clImg, so the body runs on the main thread after work already queued there.
        mBinding?.clImg?.post {
            if (shareImageFile?.exists() == true && shareImageFile?.canRead() == true) {
                ShareUtils.share(activity, shareImageFile, shareType, activityId)
            } else {
                if (qrUrl.isNullOrEmpty()) {
                    ShareUtils.gotoShareImg(activity, url, shareType, activityId)
                } else {
                    //为了加载二维码
                    if (isBuildingShareImage) return@post
                    isBuildingShareImage = true
                    scopeIo {
                        // The QR bitmap takes tvImgQr's current width and height, or 0 for each
                        // when the binding is null.
                        val qrBitmap = QRCodeUtil.createQRCodeBitmap(
                            qrUrl, mBinding?.tvImgQr?.width ?: 0,
                            mBinding?.tvImgQr?.height ?: 0, "1"
                        )
                        scope {
                            mBinding?.tvImgQr?.setImageBitmap(qrBitmap)
                            mBinding?.tvImgQrCopy?.setImageBitmap(qrBitmap)
                        }

                        // Waits one second after queuing the QR image updates, then draws
                        // clImgCopy to a bitmap and saves it as the cached share file.
                        delay(1000)
                        shareImageFile = BitmapUtil.saveShareImage(
                            AppCore.context(),
                            BitmapUtil.convertViewToBitmap(mBinding?.clImgCopy)
                        )

                        // Clearing the flag here, on the main scope, lets a later tap rebuild the
                        // image if the saved file can't be read; onOK is sent in a separate block
                        // after sharing.
                        scope {
                            isBuildingShareImage = false
                            ShareUtils.share(activity, shareImageFile, shareType, activityId)
                        }
                        scope {
                            //回调通知
                            listener?.onOK(url)
                        }
                    }
                }
            }
        }
    }

    private var listener: OnShareListener? = null

    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }

    interface OnShareListener {
        fun onCancel()

        fun onCompleted()
        fun onOK(url: String?)
    }

    private fun observeLiveData() {

    }

    private fun loadData() {

    }
}
