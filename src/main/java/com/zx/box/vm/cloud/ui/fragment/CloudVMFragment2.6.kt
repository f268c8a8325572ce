package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog
import com.zx.box.vm.cloud.ui.widget.UpgradeCPDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import com.zx.box.vm.local.model.PackageInfoVo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin,
  BaseCloudDialog {

  override var joinNoWifiDialog: ConfirmCheckDialog? = null
  override var joinControlDialog: ConfirmCheckDialog? = null
  private var secondExchangeDialog: ConfirmDialog? = null
  private var upgradeCPDialog: UpgradeCPDialog? = null
  private var withoutDeviceDialog: WithoutTelriBexDialog? = null
  private var cloudFreeBuyDialog: ConfirmDialog? = null
  private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null
  private var operationRestartDialog: ConfirmDialog? = null
  private var restartBeQueueDialog: ConfirmDialog? = null
  private var checkQueueJob: Job? = null

  var cloudEditDialog: InputDialog? = null
    private set

  var menuDialog: TelriBexMenuDialog? = null
    private set

  private lateinit var mGridAdapter: CloudDeviceGridAdapter

  /**
   * Together with the isShowing check, this keeps two calls from opening the same dialog twice.
   */
  @Synchronized
  private fun showCloudFreeBuyDialog() {
    if (DialogUtils.isShowing(cloudFreeBuyDialog)) {
      return
    }
    cloudFreeBuyDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_cloud_free_buy_title))
      .setContent(getString(R.string.vm_cloud_free_buy_hint))
      .setContentTextColorId(R.color.cl_323238)
      .setPositiveBtnText(R.string.vm_cloud_buy_device)
      .setNegativeBtnText(R.string.vm_cloud_try_again_later)
      .setOnClickListener(CloudFreeBuyClickListener())
      .build() as ConfirmDialog
    cloudFreeBuyDialog!!.show(childFragmentManager)
  }


  @Synchronized
  private fun showCloudPreviewTipDialog() {
    if (DialogUtils.isShowing(cloudPreviewTipDialog)) {
      return
    }
    // The tip shows unless this flag has been stored as false, because a missing key defaults to
    // true.
    val isShowTipDialog = MMKVUtils.getBool("is_vm_show_cloud_multiple_tip", true)
    if (!isShowTipDialog) {
      return
    }
    cloudPreviewTipDialog = CloudPreviewTipDialog().apply {
      setOnClickListener(CloudPreviewTipClickListener())
      show(this@CloudVMFragment2.childFragmentManager)
    }

  }

  /**
   * 队列中显示
   */
  internal fun showInResetQueue(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    showRestartBeQueueDialog(seq, cloudDeviceVo)
    // Waits 10 * 1000 ms, then checks the restart queue again for this device. The job is kept in
    // checkQueueJob.
    scopeIo { job ->
      checkQueueJob = job
      delay(10 * 1000)
      viewModel?.checkTelriBexRestartQueue(cloudDeviceVo, true)
    }
  }

  /**
   * 操作的重启
   */
  @Synchronized
  internal fun showOperationRestartDialog(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    if (operationRestartDialog?.isShowing == true) {
      return
    }
    // A seq of 0 uses the plain restart text; otherwise the text gets seq, seq*2 and seq*3, so seq
    // 2 gives 2, 4 and 6.
    val content = if (seq == 0) {
      getString(R.string.vm_cloud_control_restart_content)
    } else {
      getString(R.string.vm_dialog_restart_device_tip).format(
        seq, seq * 2, seq * 3
      )
    }
    operationRestartDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_dialog_restart_device))
      .setContent(content)
      .setContentTextColorId(R.color.cl_6D6D72)
      .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
      .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
      .setOnClickListener(object : BaseDialog.OnClickListener {
        override fun onNegativeClick() {
        }

        override fun onPositiveClick() {
          viewModel?.add2RestartQueue(cloudDeviceVo, seq, false)
          // The device is always added to the restart queue, but the waiting dialog shows only
          // when it has a position of 1 or more.
          if (seq >= 1) {
            showRestartBeQueueDialog(seq, cloudDeviceVo)
          }
        }

        override fun onLoading(loading: Boolean, msg: String?) {
        }
      }).build() as ConfirmDialog
    operationRestartDialog?.show(childFragmentManager)
  }

  @Synchronized
  private fun showRestartBeQueueDialog(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    // The position fills three placeholders as seq, seq*2 and seq*3; seq 3 gives 3, 6 and 9.
    val content = getString(R.string.vm_dialog_restart_device_be_queue_tip).format(
      seq, seq * 2, seq * 3
    )
    // While the queue dialog is open, only its text is refreshed with the new position, so
    // repeated queue updates never stack dialogs.
    if (restartBeQueueDialog?.isShowing == true) {
      restartBeQueueDialog?.setContent(content)
      return
    }
    // Sizes the first three characters at 14dp and from index 4 to the end at 10dp; index 3 gets
    // no size span. The string must have at least four characters, or setSpan throws.
    val positiveText =
      getString(R.string.vm_dialog_restart_device_be_queue_confirm).run {
        SpannableStringBuilder(this).apply {
          setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            this@run.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          // 设置字体大小
          setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 14f)),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )

          setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 10f)),
            4,
            this@run.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }
    // Auto-dismiss and both cancel paths are off, so the dialog leaves only through its buttons;
    // the positive button dismisses it itself.
    restartBeQueueDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_dialog_restart_device_be_queue))
      .outSideCancelAble(false)
      .cancelAble(false)
      .setContent(content)
      .setAutoDismiss(false)
      .setContentTextColorId(R.color.cl_6D6D72)
      .setPositiveBtnText(positiveText)
      .setNegativeBtnText(R.string.vm_dialog_restart_device_be_queue_cancel)
      .setOnClickListener(object : BaseDialog.OnClickListener {
        override fun onNegativeClick() {
          viewModel?.cancelRestart(
            cloudDeviceVo.phoneId, cloudDeviceVo.phoneSupplier
          )
          reportBuryPoint("C09", "C0937")
        }

        // Continuing to wait caches the device before the dialog is dismissed.
        override fun onPositiveClick() {
          // 继续排号
          viewModel?.addRestartCache(cloudDeviceVo)
          dismissRestartBeQueueDialog()
        }

        override fun onLoading(loading: Boolean, msg: String?) {

        }
      }).build() as ConfirmDialog
    restartBeQueueDialog?.show(childFragmentManager)
  }

  @Synchronized
  private fun showSecondExchangeDialog(
    cloudDeviceVo: CloudDeviceVo, forceSwitch: Int = 0
  ) {
    if (secondExchangeDialog?.isShowing == true) {
      return
    }
    secondExchangeDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.cloud_back_title))
      .setContent(getString(R.string.vm_swith_new_phone_tip))
      .setContentTextColorId(R.color.cl_323238)
      .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
      .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
      .setOnClickListener(object : BaseDialog.OnClickListener {
        override fun onNegativeClick() {
        }

        // forceSwitch defaults to 0 and is passed to switchPhone unchanged.
        override fun onPositiveClick() {
          viewModel?.switchPhone(
            cloudDeviceVo.phoneId,
            cloudDeviceVo.phoneSupplier,
            cloudDeviceVo.os,
            forceSwitch,
            SwitchSuccessCallback(this@CloudVMFragment2),
            SwitchFailureCallback(this@CloudVMFragment2)
          )
        }

        override fun onLoading(loading: Boolean, msg: String?) {
        }
      }).build() as ConfirmDialog
    secondExchangeDialog?.show(childFragmentManager)
  }

  @Synchronized
  internal fun showUpgradePhoneDialog(phoneId: String, supportUpgradePhoneIds: Array<String>) {
    // With no upgradeable ids there is nothing to offer, so no dialog opens.
    if (supportUpgradePhoneIds.isEmpty()) {
      return
    }
    if (DialogUtils.isShowing(upgradeCPDialog)) {
      return
    }
    upgradeCPDialog = UpgradeCPDialog.newInstance(
      supportUpgradePhoneIds.size, phoneId, supportUpgradePhoneIds
    ).apply {
      setOnUpgradeListener(object : UpgradeCPDialog.OnUpgradeListener {

        override fun onUpgrade(newId: String) {
          // A single upgrade goes through the same path as upgrade-all, wrapped as a one-element
          // array.
          showBackDialog(arrayOf(newId))
        }

        override fun onUpgradeAll(supportUpgradePhoneIds: Array<String>) {
          showBackDialog(supportUpgradePhoneIds)
        }
      })
      show(childFragmentManager)
    }
  }

  @Synchronized
  internal fun showWithoutDeviceDialog(dialogType: Int) {
    if (withoutDeviceDialog?.isShowing == true) {
      return
    }
    withoutDeviceDialog = WithoutTelriBexDialog.newInstance(dialogType).apply {
      show(childFragmentManager)
    }
  }

  private fun startFreeAnim() {
    // Pulses the free-experience view between scale 1 and 1.03 only while experience is available
    // and the fragment is showing.
    if (viewModel?.isCanExperience()?.value == true && isShowing()) {
      mBinding.layoutExperience.svFreeExperience.scaleAnima(
        1f, 1.03f, 500
      )
    }
  }

  private fun stopFreeAnim() {
    mBinding.layoutExperience.svFreeExperience.clearAnimation()
  }

  /**
   * 列表圆角
   *
   * @param spanCount 列数
   */
  private fun updateCorner(spanCount: Int) {
    // Two columns get a 10f corner and any other count gets 4f. Every adapter item must be a
    // CloudDeviceGridVo, or the cast throws.
    val corner = if (spanCount == 2) 10f else 4f
    mGridAdapter.data.forEach {
      (it as CloudDeviceGridVo).corner.set(corner)
    }
  }


  private fun upload(packageInfoVo: PackageInfoVo, uploadDeviceList: List<CloudDeviceVo>) {
    // Entries without an apk path are not uploaded.
    if (packageInfoVo.apkPath != null) {
      obsViewModel.uploadFile(packageInfoVo, uploadDeviceList)
    }
  }

}
