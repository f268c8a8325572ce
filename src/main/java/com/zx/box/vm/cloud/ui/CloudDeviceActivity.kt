package com.zx.box.vm.cloud.ui

import com.zx.box.vm.databinding.VmCloudBottomBarBinding
import com.zx.box.vm.databinding.VmCloudBottomBarLandBinding
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.service.FloatPointViewImpl
import com.zx.box.vm.cloud.ui.fragment.VmMenuFragment
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.vm.CpConfigManager
import kotlinx.coroutines.launch

/**
 * 云手机控制（串流）页
 */
@Route(path = "/vm_module/activity/cloud_device")
class CloudDeviceActivity : CPControlActivity2() {

    /**
     * 资源占用过高时，超时弹窗提示换机
     */
    var isHighResUse = false
    var isNeedShowTimeoutDialog = false

    /**
     * 退出后要进入的云机（云机列表中切换）
     */
    var toExchangeDevice: com.zx.box.common.model.CloudDeviceVo? = null
    var checkPermission = false
    var showTips = false

    private var secondExchangeDialog: ConfirmDialog? = null
    private var systemSelectDialog: SystemSelectDialog? = null

    override fun setLayout(): Int = R.layout.vm_activity_cloud_desktop2

    override fun streamContainerId(): Int = R.id.fl_container

    override fun initView(savedInstanceState: Bundle?) {
        CloudDeviceActivityArouterInjector().inject(this)
        mBinding.viewModel = mCpControlViewModel
        mBinding.mCloudDeviceViewModel = viewModel
        mBinding.lifecycleOwner = this
        viewModel.setDeviceList(cloudDeviceList)
        val device = currentDevice()
        CpConfigManager.getInstance().init(device, viewModel.cloudVmRepository)
        mCpControlViewModel.init(device, phoneId, supplier, address, aport, vencType, playType, playTypeName)
        mCpControlViewModel.loadCpSettingConfig()
        mBinding.layoutLoading.loadingText = mCpControlViewModel.loadingText
        mBinding.clRtt.viewModel = mCpControlViewModel
        // The landscape layout has no menu copies of the bars, so those two may be null there.
        listOfNotNull<VmCloudBottomBarBinding>(mBinding.layoutBottomBar).forEach { it.type = 0 }
        listOfNotNull<VmCloudBottomBarBinding>(mBinding.layoutBottomBarMenu).forEach { it.type = 1 }
        listOfNotNull<VmCloudBottomBarLandBinding>(mBinding.layoutBottomBarLand).forEach { it.type = 0 }
        listOfNotNull<VmCloudBottomBarLandBinding>(mBinding.layoutBottomBarLandMenu).forEach { it.type = 1 }

        menuFragment = VmMenuFragment.newInstance(phoneName, phoneId, supplier, os).also {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_menu, it).commitAllowingStateLoss()
        }
        mBinding.flMenu.visibility = View.GONE
        mBinding.layoutMask.setOnClickListener { hideControlPopWindow() }

        initBottomBar()
        initFloatPoint()
        if (mCpControlViewModel.mConfig?.netState == true) showNetState() else hideNetState()

        mBinding.btnReconnect.setOnClickListener { tryAgainConnectCloud() }

        viewModel.checkResourceUtilization(phoneId)
        viewModel.getTelriBexState(phoneId, supplier) {}
        startControl()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.isHighResUseDevice.observe(this) { isHighResUse = it == true }
        viewModel.switchSuccess.observe(this) {
            leaveChannel()
            finish()
        }
        mCpControlViewModel.isJumpHelp.observe(this) {
            if (it == true) {
                mCpControlViewModel.isJumpHelp.value = false
                showControlPopWindow()
            }
        }
    }

    override fun setEvent() {
        super.setEvent()
        setEventJumpChooseAppIfNeeded()
    }

    private fun setEventJumpChooseAppIfNeeded() {
        com.box.module_event.BoxBusCommonEventISubject::class.java.let { subject ->
            com.zx.box.bus.api.BoxBus.get().of(subject).VM_CLOUD_CHOOSE_APP_CMD_EVENT().observe(this) {
                setEventJumpChooseApp()
            }
            // 菜单“重启”：确认后断开串流、加入重启队列并退出
            com.zx.box.bus.api.BoxBus.get().of(subject).CLOUD_PHONE_RESTART().observe(this) {
                hideControlPopWindow()
                showRestartConfirmDialog()
            }
            // 菜单“换新机”或云机内消息 104：选择系统后换机
            com.zx.box.bus.api.BoxBus.get().of(subject).SWITCH_CLOUD_DEVICE().observe(this) {
                hideControlPopWindow()
                showChangeCpDialog(true)
            }
        }
    }

    private var restartConfirmDialog: ConfirmDialog? = null

    private fun showRestartConfirmDialog() {
        if (isFinishing || DialogUtils.isShowing(restartConfirmDialog)) return
        restartConfirmDialog = (ConfirmDialog.Builder()
            .setTitle(getString(R.string.vm_dialog_restart_device))
            .setContent(getString(R.string.vm_cloud_control_restart_content))
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
            .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    restartDevice()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog).apply {
            show(supportFragmentManager)
        }
    }

    private fun initBottomBar() {
        listOfNotNull<VmCloudBottomBarBinding>(mBinding.layoutBottomBar, mBinding.layoutBottomBarMenu).forEach { bar ->
            bar.iconBack.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPBack() }
            bar.iconHome.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPHome() }
            bar.iconFunction.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPMenu() }
            bar.llExitCloud.setOnClickListener { exitCloud() }
        }
        listOfNotNull<VmCloudBottomBarLandBinding>(mBinding.layoutBottomBarLand, mBinding.layoutBottomBarLandMenu).forEach { bar ->
            bar.iconBack.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPBack() }
            bar.iconHome.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPHome() }
            bar.iconFunction.setOnClickListener { mCpControlViewModel.cpControlClient()?.clickCPMenu() }
            bar.llExitCloud.setOnClickListener { exitCloud() }
        }
    }

    private fun initFloatPoint() {
        floatPointView = FloatPointViewImpl().apply {
            initFloatPointView(this@CloudDeviceActivity)
            setCompleteDrawable(R.drawable.float_menu_control)
            setNeedWelt(true)
            setNeedTransparent(true)
            setOnClickListener {
                BuryPointUtils.reportBuryPoint(this@CloudDeviceActivity, "C09", "C0901")
                showControlPopWindow()
            }
            show()
        }
    }

    private fun exitCloud() {
        leaveChannel()
        finish()
    }

    override fun showControlPopWindow() {
        mBinding.flMenu.visibility = View.VISIBLE
        mBinding.layoutMask.visibility = View.VISIBLE
        dismissFloatPointView()
    }

    private fun hideControlPopWindow() {
        mBinding.flMenu.visibility = View.GONE
        mBinding.layoutMask.visibility = View.GONE
        floatPointView?.show()
    }

    override fun showNetState() {
        mBinding.clRtt.root.visibility = View.VISIBLE
    }

    override fun hideNetState() {
        mBinding.clRtt.root.visibility = View.GONE
    }

    fun showTimeoutDialog(isHighResUse: Boolean) {
        showTimeoutDialog(if (isHighResUse) 1 else 0)
    }

    override fun onTimeoutSwitchClick(isHighRes: Int) {
        showChangeCpDialog(false)
    }

    /**
     * 选择系统后换机
     */
    fun showChangeCpDialog(isManual: Boolean) {
        if (isFinishing || DialogUtils.isShowing(systemSelectDialog)) return
        systemSelectDialog = SystemSelectDialog.newInstance(if (useType == 0) 1 else 2).apply {
            setOnClickListener(CloudDeviceActivityChangeCpListener(this@CloudDeviceActivity, isManual))
            show(supportFragmentManager)
        }
    }

    fun showSecondExchangeDialog(os: String, isManual: Boolean) {
        if (isFinishing || DialogUtils.isShowing(secondExchangeDialog)) return
        secondExchangeDialog = (ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(getString(R.string.vm_swith_new_phone_tip))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
            .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel.switchPhone(
                        phoneId, 0, supplier, os, 0,
                        CloudDeviceActivitySecondExchangeConfirm(this@CloudDeviceActivity),
                        CloudDeviceSecondExchangeAction(this@CloudDeviceActivity)
                    )
                }

                override fun onNegativeClick() {
                    if (!isManual) finish()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog).apply {
            show(supportFragmentManager)
        }
    }

    /**
     * 上传应用到云机
     */
    fun jumpChooseAppActivity() {
        if (checkPermission) return
        checkPermission = true
        lifecycleScope.launch { jumpChooseAppFlow(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            lifecycleScope.launch {
                com.zx.box.base.ext.async(this, CloudDeviceActivityOnActivityResultLoader)
                resetCheckPermissionAfterDelay()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mCpControlViewModel.orientation.value =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0
    }

    override fun onDestroy() {
        super.onDestroy()
        toExchangeDevice?.let {
            RouterHelper.VM.jump2CloudDevice(
                null, it.phoneId, it.phoneSupplier, it.phoneName, true, it.playType, it.playTypeName,
                it.accessHost, it.accessPort, it.vencType, it.timeRemaining, it.os, it.useType,
                it.phoneInfoId, cloudDeviceList
            )
        }
    }
}
