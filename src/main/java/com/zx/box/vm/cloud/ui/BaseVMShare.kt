/*
 * Drives the sharing and privilege dialogs on a VM screen as a mixin that implementing classes
 * supply state for. Entry points first pass a storage-permission check through PermissionUtil,
 * then ask LocalVmViewModel for share data and open the matching dialog. Each dialog's current
 * instance lives in a property the implementer declares, and those properties decide whether a
 * dialog is already up or must be dismissed before being replaced. initShare should be called with
 * the host fragment so share-success events from BoxBus can open the confirmation prompt.
 * Buried-point events are reported at each user action.
 */
package com.zx.box.vm.cloud.ui

import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog

interface BaseVMShare {

    val lock get() = Any()

    /**
     * Observes the common share-success event for the fragment's lifecycle. Only events whose
     * shareType equals 2 are handled: the open auto-image dialog is dismissed and a success prompt
     * is shown in the fragment's child manager. Events of other types are ignored.
     */
    fun initShare(fragment: Fragment, viewModel: LocalVmViewModel) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS()
            .observe(fragment) {
                if (it.shareType == 2) {
                    DialogUtils.tryDismiss(mShareAutoImgDialog)
                    showShareAutoImgSuccessDialog(
                        fragment.childFragmentManager,
                        ResourceUtils.getString(R.string.vm_local_share_2_success)
                    )
                }
            }
    }


    /**
     * Implementers hold these dialog references and the isSharing flag. Every show method reads
     * them to avoid duplicates and writes the new instance back.
     */
    var mShareAutoImgDialog: ShareAutoImgDialog?
    var mShareAutoImgPromptDialog: PromptDialog?
    var mShareImgDialog: ShareImgDialog?
    var mVmPrivilegeApplyDialog: VmPrivilegeApplyDialog?
    var mShareAutoImgSuccessDialog: PromptDialog?

    var isSharing: Boolean

    /**
     * Flow: permission check, then the C0128 report, then an asynchronous fetch of share data for
     * activityId, then the auto-image dialog and onShowCallback.
     */
    fun share(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        localVmViewModel: LocalVmViewModel?,
        activityId: Long,
        onShowCallback: () -> Unit = {},
        onCancelCallback: () -> Unit = {},
    ) {
        PermissionUtil.checkStoragePermission(activity) {
            synchronized(isSharing) {
                // The return leaves only the permission lambda. While a previous request is in
                // flight, a repeat tap does nothing.
                if (isSharing) return@checkStoragePermission
                isSharing = true
                BuryPointUtils.reportBuryPoint(this, "C01", "C0128")
                // isSharing is cleared only inside this callback, after the dialog is requested
                // and onShowCallback has run. Until the share data arrives, further share() calls
                // are ignored.
                localVmViewModel?.getShareDataPrivilege(activityId) {
                    showShareAutoImgDialog(
                        activity,
                        fragmentManager,
                        it,
                        onCancelCallback = onCancelCallback
                    )
                    onShowCallback()
                    isSharing = false
                }
            }
        }
    }

    fun showShareAutoImgDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        shareData: ShareDataVo?,
        onCancelCallback: () -> Unit = {},
    ) {
        // Null share data shows nothing and does not even ask for permission.
        if (shareData == null) return
        PermissionUtil.checkStoragePermission(activity) {
            synchronized(lock) {
                // An auto-image dialog already on screen is kept. A second one is not stacked on
                // top of it.
                if (DialogUtils.isShowing(mShareAutoImgDialog)) return@checkStoragePermission
                mShareAutoImgDialog = ShareAutoImgDialog.newInstance(
                    shareData.banner,
                    shareData.qrcodeUrl,
                    shareData.shareType,
                    shareData.activityId
                )
                // Of the three callbacks, only onCancel does anything: it forwards to the caller's
                // onCancelCallback. onOK and onCompleted are left empty.
                mShareAutoImgDialog?.setOnShareListener(object :
                    ShareAutoImgDialog.OnShareListener {
                    override fun onOK(url: String?) {

                    }

                    override fun onCancel() {
                        onCancelCallback()
                    }

                    override fun onCompleted() {

                    }
                })
                mShareAutoImgDialog?.show(fragmentManager)
            }
        }
    }

    fun showShareAutoImgPromptDialog(
        fragmentManager: FragmentManager,
        adConfig: GetAdConfigVo?,
        onPositiveClick: (GetAdConfigVo) -> Unit = {},
    ) {
        synchronized(lock) {
            // A null config leaves the previous prompt untouched and shows nothing.
            if (adConfig == null)
                return
            // Any older prompt is dismissed before its reference is overwritten, so it cannot stay
            // on screen without a handle. The new prompt is built with auto-dismiss off, so a
            // positive click leaves it open.
            DialogUtils.tryDismiss(mShareAutoImgPromptDialog)
            mShareAutoImgPromptDialog = PromptDialog.Builder()
                .setShowTitle(false)
                .setContent(adConfig.shareHint)
                .setContentTextColorId(R.color.cl_323238)
                .setContentTextGravity(GravityCompat.START)
                .setContentMarginTop(DensityUtil.dp2pxInt(48f))
                .setPositiveBtnText(R.string.vm_local_share_ok)
                .setAutoDismiss(false)
                .setExtraData(adConfig)
                .setOnClickListener(object : BaseDialog.OnClickListener {

                    override fun onPositiveClick() {
                        // The caller's handler runs first. Then the report code is chosen by
                        // shareType: 1 reports C0136, 2 reports C0137, and any other value reports
                        // nothing.
                        onPositiveClick.invoke(adConfig)
                        if (adConfig.shareType == 1) {
                            BuryPointUtils.reportBuryPoint(this, "C01", "C0136")
                        } else if (adConfig.shareType == 2) {
                            BuryPointUtils.reportBuryPoint(this, "C01", "C0137")
                        }
                    }

                    override fun onNegativeClick() {

                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }
                })
                .build() as PromptDialog
            mShareAutoImgPromptDialog?.show(fragmentManager)
        }
    }

    /**
     * Reached from the share-success observer in initShare. It replaces any earlier success prompt
     * with one showing content and a confirm button whose callbacks are empty.
     */
    private fun showShareAutoImgSuccessDialog(
        fragmentManager: FragmentManager,
        content: CharSequence
    ) {
        synchronized(lock) {
            DialogUtils.tryDismiss(mShareAutoImgSuccessDialog)
            mShareAutoImgSuccessDialog = PromptDialog.Builder()
                .setShowTitle(false)
                .setContent(content)
                .setContentTextColorId(R.color.cl_323238)
                .setContentTextGravity(GravityCompat.START)
                .setContentMarginTop(DensityUtil.dp2pxInt(48f))
                .setPositiveBtnText(R.string.confirm)
                .setOnClickListener(object : BaseDialog.OnClickListener {

                    override fun onPositiveClick() {

                    }

                    override fun onNegativeClick() {

                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }

                })
                .build() as PromptDialog
            mShareAutoImgSuccessDialog?.show(fragmentManager)
        }
    }

    fun showShareImgDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        url: String?
    ) {
        PermissionUtil.checkStoragePermission(activity) {
            synchronized(lock) {
                // This guard reads isShowing on the dialog directly rather than going through
                // DialogUtils.isShowing.
                if (mShareImgDialog?.isShowing == true) return@checkStoragePermission
                // A null url stores null. The listener and show calls below are safe calls, so
                // nothing appears.
                mShareImgDialog = if (url != null) {
                    ShareImgDialog.newInstance(url)
                } else {
                    null
                }
                mShareImgDialog?.setOnShareListener(object : ShareImgDialog.OnShareListener {
                    override fun onOK(url: String?) {
                        // C0130 is reported when the image dialog reports OK. Nothing else happens
                        // here.
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0130")
                    }

                })
                mShareImgDialog?.show(fragmentManager)
            }
        }
    }

    fun showVmPrivilegeApplyDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        localVmViewModel: LocalVmViewModel?,
        activityId: Long
    ) {
        PermissionUtil.checkStoragePermission(activity) {
            synchronized(lock) {
                // As with the auto-image dialog, an open privilege dialog is not recreated.
                if (DialogUtils.isShowing(mVmPrivilegeApplyDialog)) return@checkStoragePermission
                mVmPrivilegeApplyDialog = VmPrivilegeApplyDialog.newInstance()
                mVmPrivilegeApplyDialog?.setOnListener(object : VmPrivilegeApplyDialog.OnListener {
                    override fun onPay() {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0141")
                        // The dialog is closed and goods info is requested only when
                        // CacheManager.isLogin(true) returns true. Otherwise only the C0141 report
                        // is sent.
                        if (CacheManager.isLogin(true)) {
                            DialogUtils.tryDismiss(mVmPrivilegeApplyDialog)
                            localVmViewModel?.getLocalVmGoodsInfo()
                        }
                    }

                    override fun onShare() {
                        // The share button repeats the share() fetch but without the isSharing
                        // guard or callbacks. Once data arrives, the privilege dialog is closed
                        // and the auto-image dialog opens with a no-op cancel handler.
                        localVmViewModel?.getShareDataPrivilege(activityId) {
                            BuryPointUtils.reportBuryPoint(this, "C01", "C0140")
                            DialogUtils.tryDismiss(mVmPrivilegeApplyDialog)
                            showShareAutoImgDialog(activity, fragmentManager, it)
                        }
                    }

                })
                mVmPrivilegeApplyDialog?.show(fragmentManager)
                // C0139 is reported after show is called, so it marks each time the dialog is
                // opened past the duplicate check.
                BuryPointUtils.reportBuryPoint(this, "C01", "C0139")
            }
        }
    }
}
