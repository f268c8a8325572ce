package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog
import com.zx.box.vm.cloud.ui.widget.UpgradeCPDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import com.zx.box.vm.local.model.PackageInfoVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(), BaseCloudDeviceJoin, BaseCloudDialog {

    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    private var checkQueueJob: Job? = null

    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null

    private var restartBeQueueDialog: ConfirmDialog? = null

    private var upgradeCPDialog: UpgradeCPDialog? = null

    private var cloudFreeBuyDialog: ConfirmDialog? = null

    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    private var secondExchangeDialog: ConfirmDialog? = null

    private var operationRestartDialog: ConfirmDialog? = null

    var cloudEditDialog: InputDialog? = null



    @Synchronized
    private fun showCloudFreeBuyDialog() {
        if (DialogUtils.isShowing(cloudFreeBuyDialog)) {
            return
        }
        val title = getString(R.string.vm_cloud_free_buy_title)
        val content = getString(R.string.vm_cloud_free_buy_hint)
        cloudFreeBuyDialog = ConfirmDialog.Builder()
                                   .setTitle(title)
                                   .setContent(content)
                                   .setContentTextColorId(R.color.cl_323238)
                                   .setPositiveBtnText(R.string.vm_cloud_buy_device)
                                   .setNegativeBtnText(R.string.vm_cloud_try_again_later)
                                   .setOnClickListener(object : BaseDialog.OnClickListener {
                                       override fun onPositiveClick() {}

                                       override fun onLoading(loading: Boolean, hint: String?) {}

                                       override fun onNegativeClick() {}
                                   })
                                   .build() as ConfirmDialog
        cloudFreeBuyDialog!!.show(childFragmentManager)
    }

    @Synchronized
    private fun showCloudPreviewTipDialog() {
        if (DialogUtils.isShowing(cloudPreviewTipDialog)) {
            return
        }
        // The flag defaults to true, so the tip shows until something stores false under this key.
        val isShow = MMKVUtils.getBool("is_vm_show_cloud_multiple_tip", true)
        if (isShow) {
            cloudPreviewTipDialog = CloudPreviewTipDialog()
            cloudPreviewTipDialog?.setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {}

                override fun onLoading(loading: Boolean, hint: String?) {}

                override fun onNegativeClick() {}
            })
            cloudPreviewTipDialog?.show(childFragmentManager)
        }
    }

    /**
     * 显示重启排队中弹窗
     */
    @Synchronized
    private fun showRestartBeQueueDialog(queue: Int, item: CloudDeviceVo) {
        val title = getString(R.string.vm_dialog_restart_device_be_queue_tip)
        // The tip string receives three values derived from the queue position; for queue = 3 they
        // are 3, 6 and 9, in that order.
        val formatTitle = String.format(title, queue, queue * 2, queue * 3)
        // A repeat call while the dialog is open only refreshes the text, so queue updates never
        // stack a second dialog.
        if (restartBeQueueDialog != null && restartBeQueueDialog!!.isShowing()) {
            restartBeQueueDialog?.setContent(formatTitle)//进度变化
            return
        }
        val renewContent = getString(R.string.vm_dialog_restart_device_be_queue_confirm)
        val spannableString = SpannableStringBuilder(renewContent)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, renewContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The confirm label must be at least four characters long: characters 0 to 2 get the 14dp
        // size and characters from 4 to the end get 10dp. Character 3 keeps the button's default
        // size.
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 14f)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 10f)), 4, renewContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val restart = getString(R.string.vm_dialog_restart_device_be_queue)
        // The dialog cannot be dismissed by back or an outside tap, and does not auto-dismiss. It
        // therefore stays up until a handler closes it.
        restartBeQueueDialog = ConfirmDialog.Builder()
                                     .setTitle(restart)
                                     .outSideCancelAble(false)
                                     .cancelAble(false)
                                     .setContent(formatTitle)
                                     .setAutoDismiss(false)
                                     .setContentTextColorId(R.color.cl_6D6D72)
                                     .setPositiveBtnText(spannableString)
                                     .setNegativeBtnText(R.string.vm_dialog_restart_device_be_queue_cancel)
                                     .setOnClickListener(object :
                                                                 BaseDialog.OnClickListener {
                                         override fun onNegativeClick() {
                                             viewModel?.cancelRestart(item.phoneId, item.phoneSupplier)
                                             //取消重启
                                             BuryPointUtils.reportBuryPoint(this, "C09", "C0937")
                                         }

                                         override fun onPositiveClick() {
                                             // The item is cached before the dialog is closed by
                                             // hand, since auto-dismiss is off for this dialog.
                                             viewModel?.addRestartCache(item)
                                             dismissRestartBeQueueDialog()
                                         }

                                         override fun onLoading(loading: Boolean, hint: String?) {}

                                     }).build() as ConfirmDialog

        restartBeQueueDialog?.show(childFragmentManager)
    }

    /**
     * 自主切换提示框
     */
    @Synchronized
    private fun showSecondExchangeDialog(item: CloudDeviceVo, forceSwitch: Int = 0) {
        // If the dialog is already open, the call does nothing, and the item and forceSwitch from
        // the earlier call stay in effect.
        if (secondExchangeDialog?.isShowing() == true) {
            return
        }
        val backTitle = getString(R.string.cloud_back_title)
        val backContent = getString(R.string.vm_swith_new_phone_tip)
        secondExchangeDialog = ConfirmDialog.Builder()
                                     .setTitle(backTitle)
                                     .setContent(backContent)
                                     .setContentTextColorId(R.color.cl_323238)
                                     .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
                                     .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
                                     .setOnClickListener(object :
                                                                 BaseDialog.OnClickListener {
                                         override fun onPositiveClick() {
                                             // Both callbacks passed to switchPhone are empty, so
                                             // this screen reacts to neither outcome.
                                             viewModel?.switchPhone(item.phoneId, item.phoneSupplier, item.os, forceSwitch, { }, { })
                                         }

                                         override fun onLoading(loading: Boolean, hint: String?) {}

                                         override fun onNegativeClick() {}

                                     }).build() as ConfirmDialog
        secondExchangeDialog?.show(childFragmentManager)

    }

    /**
     * 重启云手机提示
     */
    internal fun showInResetQueue(queue: Int, item: CloudDeviceVo) {
        //显示重启中弹窗
        showRestartBeQueueDialog(queue, item)
        //10秒之后如果还没则显示重启队列中
        scopeIo { job ->
            checkQueueJob = job
            // The restart queue is checked again after 10 000 ms (10 s). The job is kept in
            // checkQueueJob so this wait can be cancelled.
            delay(10000)
            viewModel?.checkTelriBexRestartQueue(item, true)

        }
    }

    @Synchronized
    internal fun showUpgradePhoneDialog(phoneId: String, allUpgradePhone: Array<String>) {
        // An empty list shows nothing. Otherwise the dialog gets the count and the full list of
        // ids.
        if (allUpgradePhone.isEmpty()) {
            return
        }
        if (DialogUtils.isShowing(upgradeCPDialog)) {
            return
        }
        upgradeCPDialog = UpgradeCPDialog.newInstance(allUpgradePhone.size, phoneId, allUpgradePhone)
        upgradeCPDialog?.setOnUpgradeListener(object : UpgradeCPDialog.OnUpgradeListener {
            override fun onUpgrade(phoneId: String) {
                // A single upgrade is wrapped in a one-element array, so both choices go through
                // showBackDialog.
                showBackDialog(arrayOf(phoneId))
            }

            override fun onUpgradeAll(allUpgradePhone: Array<String>) {
                showBackDialog(allUpgradePhone)
            }
        })
        upgradeCPDialog?.show(childFragmentManager)
    }

    @Synchronized
    internal fun showWithoutDeviceDialog(type: Int) {
        if (withoutDeviceDialog?.isShowing() == true) {
            return
        }
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(childFragmentManager)
    }

    @Synchronized
    internal fun showOperationRestartDialog(queue: Int, item: CloudDeviceVo) {
        if (operationRestartDialog != null && operationRestartDialog!!.isShowing()) {
            return
        }
        // Queue 0 uses the plain restart text. Any other value fills the tip with queue, queue*2
        // and queue*3, the same values the waiting dialog uses.
        val contentStr = if (queue == 0) {
            getString(R.string.vm_cloud_control_restart_content)
        } else {
            val tip = getString(R.string.vm_dialog_restart_device_tip)
            String.format(tip, queue, queue * 2, queue * 3)
        }
        val title = getString(R.string.vm_dialog_restart_device)
        operationRestartDialog = ConfirmDialog.Builder()
                                       .setTitle(title)
                                       .setContent(contentStr)
                                       .setContentTextColorId(R.color.cl_6D6D72)
                                       .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
                                       .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
                                       .setOnClickListener(object : BaseDialog.OnClickListener {
                                           override fun onPositiveClick() {
                                               viewModel?.add2RestartQueue(item, queue, false)
                                               // The waiting dialog only follows a confirm when
                                               // there is a queue. With queue 0, adding to the
                                               // restart queue is the only effect.
                                               if (queue >= 1) {
                                                   showRestartBeQueueDialog(queue, item)
                                               }
                                           }

                                           override fun onLoading(loading: Boolean, hint: String?) {}

                                           override fun onNegativeClick() {}
                                       }).build() as ConfirmDialog
        operationRestartDialog?.show(childFragmentManager)

    }

    private fun startFreeAnim() {
        // A missing viewModel or an unset value counts as not allowed, so no animation starts.
        val enable = viewModel?.isCanExperience()?.value == true
        // The pulse between scale 1 and 1.03 over 500 ms only starts while this fragment is
        // showing.
        if (enable && this.isShowing()) {
            mBinding.layoutExperience.svFreeExperience.scaleAnima(1f, 1.03f, 500)
        }
    }

    private fun stopFreeAnim() {
        mBinding.layoutExperience.svFreeExperience.clearAnimation()
    }

    private fun updateCorner(spanCount: Int) {
        // Two columns get a 10f corner radius. Every other span count gets 4f.
        val radius = if (spanCount == 2) 10f else 4f
        // The radius is applied to items already in the adapter. Items added later keep whatever
        // corner they were created with.
        mGridAdapter.getData().forEach {
            it.corner.set(radius)
        }
    }

    private fun upload(packageInfo: PackageInfoVo, uploadPhones: List<CloudDeviceVo>) {
        // The upload only starts when apkPath is set. The path itself is not passed on, only the
        // whole packageInfo.
        packageInfo.apkPath?.let {
            obsViewModel.uploadFile(packageInfo, uploadPhones)
        }
    }

}
