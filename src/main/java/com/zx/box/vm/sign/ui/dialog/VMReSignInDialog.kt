/*
 * Shows a bottom-anchored make-up sign-in (补签) dialog whose sign-in, cloud and card data come from
 * view models shared with the host activity. The observer in initData turns the sign-in item's
 * fill-up task list into cards, and the renew task is dropped when no cloud device is known. The
 * resign button signs in with REPLACE_CHECK for the date chosen by reSignDay, then refreshes cloud
 * devices and shows a success dialog. Card clicks branch on task type: invite starts the share
 * flow, while buy and renew open purchase routes. Resuming reloads the sign-in records, and
 * rotation resizes the window.
 */
package com.zx.box.vm.sign.ui.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseVMShare
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmDialogVmReSignInBinding
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.sign.adapter.SignCardGetAdapter
import com.zx.box.vm.sign.model.TaskType
import com.zx.box.vm.sign.vm.SignInViewModel
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog

/**
 * 补签
 */
class VMReSignInDialog : BaseDialog<VmDialogVmReSignInBinding>(), BaseVMShare {
    /**
     * Keeps the last opened VMSignInDialog so showSignInDialog can dismiss it before opening
     * another.
     */
    private var signInDialog: VMSignInDialog? = null
    private var cardAdapter: SignCardGetAdapter? = null
    /**
     * Scoped to this dialog rather than the activity; it is only handed to the share flow.
     */
    private val localVmViewModel by lazy {
        ViewModelProvider(this).get(LocalVmViewModel::class.java)
    }

    /**
     * 云挂机vm
     */
    private val cloudViewModel by lazy {
        // Null while the dialog has no activity, in which case every call on it is skipped.
        activity?.run {
            ViewModelProvider(this).get(CloudVMViewModel::class.java)
        }
    }

    /**
     * weekDay is 1-based: weekDay 3 reads index 2. Yields "" when the view model or list value is
     * null.
     */
    private fun getCheckDate(weekDay: Int): String {
        return signInViewModel?.checkDateList?.value?.get(weekDay - 1).orEmpty()
    }

    private val signInViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(SignInViewModel::class.java)
        }
    }


    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_re_sign_in
    }

    override fun initData() {
        // Bound to this dialog's lifecycle, so updates stop once it is destroyed.
        signInViewModel?.signInVoItem?.observe(this) { signInVoItem ->
            if (signInVoItem?.fillUpCardTaskList.isNullOrEmpty()) {
                return@observe
            }
            // Works on a copy so removals never alter the view model's list.
            val list = signInVoItem?.fillUpCardTaskList?.toMutableList() ?: return@observe
            // Loops over a second copy because removing from the list being iterated would throw
            // ConcurrentModificationException.
            for (fillUpCardTask in list.toList()) {
                // 无云机信息或无云机设备时，移除续费任务
                if (fillUpCardTask.taskType == TaskType.RenewCP
                    && (fillUpCardTask.phoneInfoId.isNullOrEmpty() ||
                            cloudViewModel?.cloudDeviceList?.value.isNullOrEmpty())
                ) {
                    list.remove(fillUpCardTask)
                }
            }

            cardAdapter?.setList(list)
        }

    }

    /**
     * 初始化界面
     * @param v View?
     */
    override fun initView(v: View?) {
        mBinding?.viewModel = signInViewModel
        mBinding?.btnClose?.setOnClickListener {
            // Dismisses first, then opens the regular sign-in dialog only if the user is logged
            // in.
            dismiss()
            view?.checkLogin {
                showSignInDialog()
            }

        }

        mBinding?.btnResign?.setOnClickListener {
            // Only an explicit false blocks the click; a null value lets it through.
            if (signInViewModel?.canClickSign?.value == false) {
                return@setOnClickListener
            }
            BuryPointUtils.reportBuryPoint(
                this,
                "C01",
                "C0155"
            )
            // A null reSignDay falls back to 0. The callback receives the reward message.
            signInViewModel?.signIn(
                checkWay = SignInViewModel.REPLACE_CHECK,
                checkDate = getCheckDate(signInViewModel?.reSignDay?.value ?: 0)
            ) {
                // Refreshes devices so the renew-task filter in initData sees current data.
                cloudViewModel?.getDeviceList()
                showSignSuccessDialog(it)
            }
        }
        initRcv()
    }

    @Synchronized
    private fun showSignInDialog() {
        // Replaces any visible instance so two sign-in dialogs never stack.
        if (DialogUtils.isShowing(signInDialog)) {
            signInDialog?.dismiss()
        }
        signInDialog = VMSignInDialog()
        signInDialog?.show(parentFragmentManager)
    }

    /**
     * 签到成功弹窗
     */
    private fun showSignSuccessDialog(rewardMsg: String?) {
        // gainTime is always 1 for a make-up sign-in.
        val dialog = VMSignSuccessDialog.newInstance(
            gainTime = 1,
            cumulativeReward = rewardMsg,
            checkType = SignInViewModel.REPLACE_CHECK
        )
        dialog.show(requireActivity().supportFragmentManager)
    }


    /**
     * State required by BaseVMShare, used by its share flow.
     */
    override var mShareImgDialog: ShareImgDialog? = null
    override var mVmPrivilegeApplyDialog: VmPrivilegeApplyDialog? = null
    override var mShareAutoImgPromptDialog: PromptDialog? = null
    override var mShareAutoImgSuccessDialog: PromptDialog? = null
    override var mShareAutoImgDialog: ShareAutoImgDialog? = null
    override var isSharing = false


    /**
     * 初始化卡片
     */
    private fun initRcv() {
        mBinding?.rcv?.let {
            cardAdapter = SignCardGetAdapter().apply {
                setOnItemChildClickListener { _, _, position ->
                    val item = data[position]
                    when (item.taskType) {
                        TaskType.InviteDownload -> {
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "C01",
                                "C0156"
                            )
                            requireActivity().share()
                        }
                        TaskType.BuyCP -> {
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "C01",
                                "C0157"
                            )
                            RouterHelper.VM.jump2PostCloudBuy2()
                        }
                        TaskType.RenewCP -> {
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "C01",
                                "C0158"
                            )
                            // The fourth argument is always passed as an empty string.
                            RouterHelper.VM.jump2PostCloudRenew(
                                item.phoneInfoId,
                                item.playType,
                                item.supplier,
                                ""
                            )
                        }
                    }
                }
            }.also { adapter ->
                mBinding?.rcv?.adapter = adapter
            }
            mBinding?.rcv?.layoutManager = LinearLayoutManager(it.context)
        }
    }

    private fun FragmentActivity.share() {
        // The share runs only from the callback given to the storage permission check.
        PermissionUtil.checkStoragePermission(this, {
            // onShowCallback closes this dialog once the share UI appears. The trailing lambda
            // opens a fresh VMReSignInDialog.
            this@VMReSignInDialog.share(
                activity = this,
                fragmentManager = supportFragmentManager,
                localVmViewModel = localVmViewModel,
                activityId = 7L,
                onShowCallback = {
                    DialogUtils.tryDismiss(this@VMReSignInDialog)
                }
            ) {
                VMReSignInDialog().show(supportFragmentManager)
            }

        })

    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialog?.window
        val attr = window?.attributes
        // In landscape the width is fixed at 400dp; in portrait it goes back to MATCH_PARENT.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attr?.width = DensityUtil.dp2pxInt(context, 400f)
        } else {
            attr?.width = getWidth()
        }
        // Height is 592dp in both orientations. Reassigning attributes below applies the change.
        attr?.height = DensityUtil.dp2pxInt(context, 592f)
        window?.attributes = attr
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from a buy or renew screen.
        signInViewModel?.loadSignInRecordList()
    }
}
