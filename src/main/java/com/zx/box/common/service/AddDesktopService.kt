/*
 * ARouter provider contract for the dialog that adds a device shortcut to the desktop. init and
 * the three-argument dialog have empty default bodies, so only the callback variant must be
 * implemented.
 */
package com.zx.box.common.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 添加桌面
 */
interface AddDesktopService : IProvider {

    override fun init(context: Context?) {}

    /**
     * 桌面添加
     */
    fun showAddDesktopDialog(context: Fragment?, phoneId: String?, phoneName: String?) {}

    /**
     * 设置权限处理回调
     */
    fun showAddDesktopDialog(
        context: Fragment?,
        phoneId: String?,
        phoneName: String?,
        callback: ISetUpPermissionCallback
    )

    /**
     * Lets the dialog report back whether the user confirmed, cancelled or chose to set up the
     * permission.
     */
    interface ISetUpPermissionCallback {
        fun onConfirm()
        fun onCancel()
        fun onSetUpPermission()
    }
}
