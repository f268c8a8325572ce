/*
 * Dialog that offers to pin a home-screen shortcut for one phone, which reopens AppLaunchActivity
 * with that phone's id. newInstance stores the id and name in the arguments bundle and keeps the
 * callback in a field; initView reads the arguments back and wires three buttons. Confirm pins the
 * shortcut and calls onConfirm, cancel calls onCancel, and the permission area calls
 * onSetUpPermission and opens this app's settings page. Each button closes through
 * super.dismiss(), so the overridden dismiss(), which reports onCancel, runs only for other
 * dismissals.
 */
package com.zx.box.login.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.VmAddDesktopDialogBinding
import com.zx.box.login.ui.AppLaunchActivity

class AddDesktopDialog : BaseDialog<VmAddDesktopDialogBinding>() {

    var phoneId: String? = ""
    var phoneName: String? = ""
    /**
     * The callback is kept only in this field, not in the arguments bundle.
     */
    var callback: AddDesktopService.ISetUpPermissionCallback? = null

    companion object {
        fun newInstance(phoneId: String? = null, phoneName: String? = null, callback: AddDesktopService.ISetUpPermissionCallback): AddDesktopDialog {
            val dialog = AddDesktopDialog().apply {
                this.callback = callback
                val bundle = Bundle()
                bundle.putString("phoneId", phoneId)
                bundle.putString("phoneName", phoneName)
                arguments = bundle
            }
            return dialog
        }
    }

    override fun setLayout(): Any {
        return R.layout.vm_add_desktop_dialog
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getCancelOutside(): Boolean = false
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT


    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addShortcut(phoneName: String) {
        val shortcutManager = requireActivity().getSystemService(ShortcutManager::class.java)
        val intent = Intent(requireActivity(), AppLaunchActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Prefers the id in the arguments and falls back to the field.
        val phoneIdArg = arguments?.getString("phoneId") ?: phoneId
        intent.putExtra("phoneId", phoneIdArg)
        intent.putExtra("autoJumpToCP", true)

        val icon: Icon = Icon.createWithResource(requireContext(), R.drawable.ic_short_cut_logo)
        // The phoneId field is used as the shortcut id, and isShortcutExist compares against that
        // same id, so a second confirm for the same phone is detected; the Builder rejects an
        // empty id.
        val shortcutInfo = ShortcutInfo.Builder(requireContext(), phoneId)
            .setShortLabel(phoneName)
            .setIcon(icon)
            .setIntent(intent)
            .build()
        // requestPinShortcut exists only from API 26, so pinning and the duplicate check happen
        // only there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isShortcutExist(requireContext(), phoneId)) {
                ToastUtil.toastWithShortTime(
                    message = ResourceUtils.getString(R.string.login_already_add_desktop)
                )
            } else {
                // The success toast is shown before the request, which only asks the launcher to
                // pin.
                ToastUtil.toastWithShortTime(
                    message = ResourceUtils.getString(R.string.vm_add_to_desktop_success_tips)
                )
                shortcutManager?.requestPinShortcut(shortcutInfo, null)
            }
        }
    }

    /**
     * A dismissal that does not come from the dialog's own buttons calls onCancel.
     */
    override fun dismiss() {
        // Reports onCancel after closing; the buttons in initView bypass this override.
        super.dismiss()
        callback?.onCancel()
    }

    override fun initView(v: View?) {
        phoneId = arguments?.getString("phoneId")
        phoneName = arguments?.getString("phoneName")
        mBinding?.tvConfirm?.setOnClickListener {
            //快捷方式启动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // The name is read from the arguments again, with an empty label when it is
                // absent.
                addShortcut(arguments?.getString("phoneName") ?: "")
            }
            callback?.onConfirm()
            super.dismiss()
            // The tracking event is reported after the dialog is closed.
            BuryPointUtils.reportBuryPoint(this, "C09", "C0949")
        }
        mBinding?.tvCancel?.setOnClickListener {
            callback?.onCancel()
            super.dismiss()
        }
        mBinding?.viewOptClick?.setOnClickListener {
            callback?.onSetUpPermission()
            super.dismiss()
            // Opens the system application-details page for this package, built from a "package"
            // URI.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
            activity?.startActivity(intent)
        }
        mBinding?.tvDeviceName?.text = phoneName
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun isShortcutExist(context: Context, shortcutId: String?): Boolean {
        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)
        val shortcuts = shortcutManager.pinnedShortcuts

        // 检查是否存在指定ID的快捷方式
        for (shortcut in shortcuts) {
            if (shortcut.id == shortcutId) {
                return true
            }
        }

        return false
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun onDialogDismiss() {
        super.onDialogDismiss()
    }
}
