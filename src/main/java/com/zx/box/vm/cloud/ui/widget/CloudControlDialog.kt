/*
 * A wrap-content dialog that lists cloud phone actions. Every row uses this dialog as its click
 * listener. onClick maps the row id to one listener callback and then schedules a dismiss. The
 * change-machine row is only dimmed when disabled: the dimming is applied in onStart from
 * changeMachineEnable, so setChangeMachineEnable must run before the dialog starts. Dismissal is
 * forwarded to the listener through onDialogDismiss.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmRemoteControlBinding

class CloudControlDialog : BaseDialog<VmLayoutVmRemoteControlBinding>() {
    private var listener: FunctionClickListener? = null
    /**
     * Only affects the alpha values set in onStart. A click on the change-machine row still
     * reaches the listener when this is false.
     */
    private var changeMachineEnable = false
    override fun setLayout(): Any {
        return R.layout.vm_layout_vm_remote_control
    }

    /**
     * All six rows share the onClick below and are told apart by view id.
     */
    override fun initView(v: View?) {
        mBinding?.layoutUploadApp?.setOnClickListener(this)
        mBinding?.layoutUploadList?.setOnClickListener(this)
        mBinding?.layoutService?.setOnClickListener(this)
        mBinding?.layoutPhoneList?.setOnClickListener(this)
        mBinding?.layoutChangeMachine?.setOnClickListener(this)
        mBinding?.layoutExit?.setOnClickListener(this)
    }

    /**
     * Any id not listed here calls no callback, but the dialog is still dismissed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_upload_app -> {
                listener?.onUploadAppClick()
            }

            R.id.layout_upload_list -> {
                listener?.onUploadListClick()
            }

            R.id.layout_service -> {
                //客服中心
                listener?.onServiceClick()
            }

            R.id.layout_phone_list -> {
                listener?.onPhoneListClick()
            }

            R.id.layout_change_machine -> {
                //换机
                listener?.onChangeMachineClick()
            }

            R.id.layout_exit -> {
                //退出云手机
                listener?.onExitClick()
            }
        }
        // The dismiss runs 50 ms after the callback, posted on the clicked view, so the callback
        // always runs first.
        v.postDelayed({
            DialogUtils.tryDismiss(this)
        }, 50)
    }

    override fun getWidth(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    /**
     * super runs before the listener is told about the dismissal.
     */
    override fun onDialogDismiss() {
        super.onDialogDismiss()
        listener?.onDialogDismiss()
    }

    /**
     * The alpha values are read only here, so a later setChangeMachineEnable call has no visible
     * effect until the dialog starts again.
     */
    public override fun onStart() {
        super.onStart()
        mBinding?.apply {
            // When disabled, the row and its text use 0.7 alpha and the icon uses 0.8. When
            // enabled, all three use 1.0.
            layoutChangeMachine.alpha = if (changeMachineEnable) {
                1.0f
            } else {
                0.7f
            }
            ivChangeMachine.alpha = if (changeMachineEnable) {
                1.0f
            } else {
                0.8f
            }
            tvChangeMachine.alpha = if (changeMachineEnable) {
                1.0f
            } else {
                0.7f
            }
        }

    }


    fun setChangeMachineEnable(enable: Boolean) {
        this.changeMachineEnable = enable
    }

    fun setFunctionClickListener(listener: FunctionClickListener) {
        this.listener = listener
    }

    interface FunctionClickListener {
        fun onUploadAppClick()//上传安装包
        fun onUploadListClick()
        fun onServiceClick()//客服中心
        fun onPhoneListClick()

        fun onChangeMachineClick()//换机
        fun onExitClick()//退出云手机
        /**
         * Called from onDialogDismiss for every dismissal, including the delayed one after a row
         * click.
         */
        fun onDialogDismiss()
    }
}
