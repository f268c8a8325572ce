package com.zx.box.vm.cloud.ui

import android.animation.AnimatorSet
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.service.FloatPointViewImpl
import com.zx.box.vm.cloud.ui.fragment.VmMenuFragment
import com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment
import com.zx.box.vm.cloud.ui.guide.CpGuideStep0
import com.zx.box.vm.cloud.ui.guide.CpGuideStep1
import com.zx.box.vm.cloud.ui.guide.CpGuideStep2
import com.zx.box.vm.cloud.ui.guide.CpGuideStep3
import com.zx.box.vm.cloud.ui.widget.CloudConnectTimeoutDialog
import com.zx.box.vm.cloud.ui.widget.TelriBexExchangeOtherDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.databinding.VmActivityCloudDesktop2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 云手机串流控制页的基类：连接 / 重连 / 超时、重启、换机、切换版本与新手引导。
 * 页面布局与菜单由子类（[CloudDeviceActivity]）提供。
 */
abstract class CPControlActivity2 : BaseActivity<VmActivityCloudDesktop2Binding>() {

    companion object {
        private const val KEY_SHOW_GUIDE = "key_vm_show_guide_view2"

        /**
         * 引导第 2 步：切换云机位置
         */
        fun showGuide2(activity: CPControlActivity2, root: ViewGroup) {
            CpGuideStep2(
                activity, R.layout.layout_cp_guide_view_02, root,
                activity.mSettingsFragment?.resolutionView,
                onTap = {
                    it.dismiss()
                    CPControlActivity2ShowGuide3(activity, root).invoke()
                }
            ).show()
        }

        /**
         * 引导第 3 步：结束引导
         */
        fun showGuide3(activity: CPControlActivity2, root: ViewGroup) {
            CpGuideStep3(
                activity, R.layout.layout_cp_guide_view_03, root, null,
                onTap = { it.dismiss() },
                onDismiss = CPControlActivity2GuideEnd(activity)
            ).show()
        }
    }

    val mCpControlViewModel: CPControlViewModel2 by lazy {
        ViewModelProvider(this)[CPControlViewModel2::class.java]
    }

    val viewModel: CloudDeviceViewModel by lazy {
        ViewModelProvider(this)[CloudDeviceViewModel::class.java]
    }

    // region 路由参数（见 CloudDeviceActivityArouterInjector）
    var phoneId: String = ""
    var phoneName: String = ""
    var isQuickly: Boolean = false
    var cloudDeviceList: ArrayList<CloudDeviceVo>? = null
    var playType: Int = 0
    var playTypeName: String = ""
    var supplier: Int = 1
    var os: String = ""
    var address: String = ""
    var aport: Int = 0
    var vencType: Int = 0
    var remainTime: Long = 0L
    var useType: Int = 0
    var phoneInfoId: String = ""
    // endregion

    /**
     * 连接超时时间
     */
    val CONNECT_MAX_DELAY_TIME = 30_000L
    var connectJob: Job? = null
    var retryConnectVm = false
    var retryConnectCount = 0
    var unReadyCount = 0

    /**
     * 跳到其他页面（上传、客服等）时不断开串流
     */
    var doNotLeaveWhenOnStop = false
    var inner = false

    var aSet: AnimatorSet? = null
    var mSettingsFragment: VmMenuSettingFragment? = null
    var menuFragment: VmMenuFragment? = null

    /**
     * 主动断开后不再自动重连
     */
    private var isLeave = false
    private var timeoutDialog: CloudConnectTimeoutDialog? = null
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null
    private var switchVersionDialog: TelriBexExchangeOtherDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    protected var floatPointView: FloatPointViewImpl? = null

    /**
     * 串流画面挂载的容器 id
     */
    abstract fun streamContainerId(): Int

    /**
     * 当前云机
     */
    fun currentDevice(): CloudDeviceVo? =
        cloudDeviceList?.firstOrNull { it.phoneId == phoneId } ?: viewModel.getDevice(phoneId)

    override fun observeLiveData() {
        super.observeLiveData()
        mCpControlViewModel.connectSuccess.observe(this) {
            if (it == true) {
                connectJob?.cancel()
                connectJob = null
                retryConnectCount = 0
                unReadyCount = 0
                reportConnectStatus(0)
                if (!MMKVUtils.getBool(KEY_SHOW_GUIDE, false)) {
                    (window.decorView as? ViewGroup)?.let { root -> showCpGuide(root) }
                }
            }
        }
        mCpControlViewModel.showTimeOutDialog.observe(this) {
            if (it == true) {
                mCpControlViewModel.showTimeOutDialog.value = false
                showTimeoutDialog(0)
            }
        }
        mCpControlViewModel.tokenValid.observe(this) {
            if (it == false) {
                leaveChannel()
                finish()
            }
        }
        mCpControlViewModel.rebootVmLiveData.observe(this) {
            if (it == true) {
                mCpControlViewModel.rebootVmLiveData.value = false
                restartDevice()
            }
        }
        mCpControlViewModel.disconnected.observe(this, DisconnectToastHandler)
        viewModel.reboot.observe(this) {
            if (it == true) {
                viewModel.reboot.value = false
                reconnect()
            }
        }
    }

    // region 连接

    /**
     * 开始串流，并启动超时计时
     */
    fun startControl() {
        if (isFinishing || isDestroyed || isLeave) return
        if (connectJob?.isActive != true) {
            scope { ConnectJobWatcher(this@CPControlActivity2)(this, coroutineContext[kotlinx.coroutines.Job]!!) }
        }
        mCpControlViewModel.startControl(this, streamContainerId()) {
            lifecycleScope.launch { startControlAfterDelay() }
        }
    }

    fun tryAgainConnectCloud() {
        retryConnectCount++
        isLeave = false
        retryConnectVm = false
        scope { tryAgainConnectCloudBody(this) }
    }

    private fun reconnect() {
        leaveChannel()
        isLeave = false
        startControl()
    }

    fun reconnectForUpdateProfile() {
        mCpControlViewModel.setClientConfig()
        reconnect()
    }

    fun reconnectForUpdateIp() {
        reconnect()
    }

    fun leaveChannel() {
        isLeave = true
        connectJob?.cancel()
        connectJob = null
        mCpControlViewModel.leaveRtcChannel()
    }

    /**
     * 上报连接状态：0 成功 1 超时
     */
    fun reportConnectStatus(status: Int) {
        val id = phoneId
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                viewModel.cloudVmRepository.reportConnectStatus(id, status)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // endregion

    // region 弹窗

    fun showTimeoutDialog(isHighRes: Int) {
        if (isFinishing || DialogUtils.isShowing(timeoutDialog)) return
        timeoutDialog = CloudConnectTimeoutDialog.newInstance(isHighRes).apply {
            setRetryTips(retryConnectCount)
            setFunctionClickListener(object : CloudConnectTimeoutDialog.FunctionClickListener {
                override fun clickBtnTryAgain() {
                    tryAgainConnectCloud()
                }

                override fun clickBtnBack() {
                    leaveChannel()
                    finish()
                }

                override fun clickBtnRestart() {
                    restartDevice()
                }

                override fun clickBtnSwitch(isHighRes: Int) {
                    onTimeoutSwitchClick(isHighRes)
                }
            })
            show(supportFragmentManager)
        }
    }

    /**
     * 超时弹窗中的“换机”
     */
    open fun onTimeoutSwitchClick(isHighRes: Int) {
        showWithoutDeviceDialog(0)
    }

    fun showWithoutDeviceDialog(type: Int) {
        if (isFinishing || DialogUtils.isShowing(withoutDeviceDialog)) return
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type).apply {
            show(supportFragmentManager)
        }
    }

    /**
     * 切换云机版本
     * @param type 1 升级 2 切换
     */
    fun switchVersion(type: Int) {
        if (isFinishing || DialogUtils.isShowing(switchVersionDialog)) return
        switchVersionDialog = TelriBexExchangeOtherDialog.newInstance(type, playType, phoneId, supplier).apply {
            setOnFunctionListener(CPControlActivity2SwitchVersionListener(type, this@CPControlActivity2))
            show(supportFragmentManager)
        }
    }

    fun showSwitchVersionSecDialog(targetPlayType: Int) {
        if (isFinishing || DialogUtils.isShowing(confirmDialog)) return
        confirmDialog = (ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(getString(R.string.vm_swith_new_phone_tip))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
            .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel.switchVersionPhone(
                        phoneId, supplier, targetPlayType,
                        CPControlActivity2SwitchVersionSuccess(this@CPControlActivity2),
                        CPControlActivity2SwitchVersionWithoutDevice(this@CPControlActivity2),
                        CPControlActivity2SwitchVersionRetry(this@CPControlActivity2)
                    )
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog).apply {
            show(supportFragmentManager)
        }
    }

    fun showSwitchVersionSuccessDialog() {
        if (isFinishing) return
        DialogUtils.tryDismiss(confirmDialog)
        confirmDialog = (ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_upgrade_success))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.i_know)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    leaveChannel()
                    finish()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog).apply {
            show(supportFragmentManager)
        }
    }
    // endregion

    // region 重启

    /**
     * 重启云机：断开串流，加入重启队列后退出
     */
    fun restartDevice() {
        leaveChannel()
        viewModel.setLoadDialog(true)
        scope { RestartAndFinishAction(this@CPControlActivity2)(this) }
    }

    fun addRestartCache() {
        val device = currentDevice() ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            com.zx.box.vm.cloud.vm.addRestartCache(device)
        }
    }
    // endregion

    // region 菜单 / 悬浮球 / 网络状态

    /**
     * 打开控制菜单
     */
    open fun showControlPopWindow() {
    }

    open fun showNetState() {
    }

    open fun hideNetState() {
    }

    fun dismissFloatPointView() {
        floatPointView?.dismiss()
    }
    // endregion

    // region 新手引导

    /**
     * 引导第 0 步：点击悬浮球打开菜单
     */
    fun showCpGuide(root: ViewGroup) {
        if (MMKVUtils.getBool(KEY_SHOW_GUIDE, false)) return
        mCpControlViewModel.setShowingCpGuide(true)
        CpGuideStep0(
            this, R.layout.layout_cp_guide_view_00, root, floatPointView?.getFloatPointView(),
            onTap = GuideDismissHandler(this, root),
            onShow = GuideTargetHandler(this)
        ).show()
    }

    /**
     * 引导第 1 步：设置菜单
     */
    fun showGuide1(root: ViewGroup) {
        CpGuideStep1(
            this, R.layout.layout_cp_guide_view_01, root,
            mSettingsFragment?.switchDeviceView,
            onTap = {
                it.dismiss()
                CPControlActivity2ShowGuide2(this, root).invoke()
            }
        ).show()
    }
    // endregion

    override fun onResume() {
        super.onResume()
        doNotLeaveWhenOnStop = false
        inner = false
        mCpControlViewModel.cpControlClient()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCpControlViewModel.cpControlClient()?.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (!doNotLeaveWhenOnStop && !isFinishing) {
            printAppLog { "@$this 离开控制页，断开串流" }
            leaveChannel()
            finish()
        }
    }

    override fun onDestroy() {
        leaveChannel()
        dismissFloatPointView()
        aSet?.end()
        super.onDestroy()
    }
}
