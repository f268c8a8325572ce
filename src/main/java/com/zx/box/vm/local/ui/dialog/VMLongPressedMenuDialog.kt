/*
 * Shows a full-width action sheet anchored to the bottom for one app entry, with rename, enter,
 * delete and cancel buttons. The host registers a MenuClickListener and supplies the entry and
 * enter flag through setAppInfo and setEnterEnable. Each action button forwards to the listener
 * and then dismisses, and only enter passes the stored VmAppVo. The flag goes to the data binding
 * as an ObservableBoolean, so later setEnterEnable calls still reach the layout after initView has
 * run.
 */
package com.zx.box.vm.local.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogLongPressedMenuBinding
import com.zx.box.vm.local.model.VmAppVo

class VMLongPressedMenuDialog : BaseDialog<VmDialogLongPressedMenuBinding>() {

    /**
     * Starts false and stays so until setEnterEnable(true) is called.
     */
    private val enable: ObservableBoolean = ObservableBoolean(false)

    private var vmAppVo: VmAppVo? = null

    fun setMenuClickListener(listener: MenuClickListener) {
        this.listener = listener
    }

    /**
     * Public, so it can also be assigned directly; when it is null the buttons still dismiss
     * without any callback.
     */
    var listener: MenuClickListener? = null

    override fun initView(v: View?) {
        mBinding?.enable = enable
        mBinding?.btnRename?.setOnClickListener {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener?.onRename()
            dismiss()
        }
        mBinding?.btnEnter?.setOnClickListener {
            // Passes vmAppVo as it stands, so the listener receives null if setAppInfo was never
            // called.
            listener?.onEnter(vmAppVo)
            dismiss()
        }
        mBinding?.btnDelete?.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
        mBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }

    fun setAppInfo(app: VmAppVo) {
        vmAppVo = app
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_long_pressed_menu
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    interface MenuClickListener {
        /**
         * 重命名
         */
        fun onRename()

        /**
         * 进入
         */
        fun onEnter(appVo: VmAppVo?)

        /**
         * 删除
         */
        fun onDelete()
    }

    fun setEnterEnable(enable: Boolean) {
        this.enable.set(enable)
    }
}
