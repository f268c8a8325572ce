/*
 * Registers an ARouter service that shows an AddDesktopDialog for a phone id and name. The
 * callback overload keeps at most one dialog reference open at a time. It attaches the dialog to
 * the given fragment's child fragment manager.
 */
package com.zx.box.login.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.util.DialogUtils
import com.zx.box.login.widget.AddDesktopDialog

@Route(path = "/login_module/service/add_desktop")
class AddDesktopImpl: AddDesktopService {

    private var addDesktopDialog: AddDesktopDialog? = null

    override fun init(context: Context?) {
        super.init(context)

    }

    override fun showAddDesktopDialog(fragment: Fragment?, phoneId: String?, phoneName: String?) {
        super.showAddDesktopDialog(fragment, phoneId, phoneName)
    }

    override fun showAddDesktopDialog(context: Fragment?, phoneId: String?, phoneName: String?, callback: AddDesktopService.ISetUpPermissionCallback) {
        super.showAddDesktopDialog(context, phoneId, phoneName)
        // Dismisses any dialog still showing before replacing the reference, so the earlier one is
        // not left open.
        if (DialogUtils.isShowing(addDesktopDialog)) {
            addDesktopDialog?.dismiss()
        }
        addDesktopDialog = AddDesktopDialog.newInstance(phoneId,phoneName,callback)
        // With a null fragment, the dialog is built but never shown.
        context?.childFragmentManager?.let { addDesktopDialog?.show(it) }
    }
}
