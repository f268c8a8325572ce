package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 云手机控制页（CloudDeviceActivity）的设备 ViewModel：重启队列、root、换机、切换版本与资源占用。
 * 设备列表由进入页面时传入，不做倒计时。
 */
class CloudDeviceViewModel : CloudListViewModel() {

    val add2RestartQueue = MutableLiveData<RestartQueueVo>()
    val cancelRestart = MutableLiveData<Boolean>()
    val checkRestartQueueSuccess = MutableLiveData<CheckCloudRestartVo?>()
    val isHighResUseDevice = MutableLiveData(false)
    val reboot = MutableLiveData(false)
    val rootState = MutableLiveData<Boolean?>()
    val switchSuccess = MutableLiveData<Any?>()

    /**
     * 可选系统（首次请求成功后追加）
     */
    val osList: MutableList<SystemOsVo> = mutableListOf()

    private val payRepository by lazy(PayRepositoryProvider)

    override fun isNeedCountDown(): Boolean = false

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    fun defaultSystemList(list: List<SystemOsVo>? = null): List<SystemOsVo> =
        buildDefaultSystemList(list)

    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>) -> Unit) {
        if (osList.isNotEmpty()) {
            callback(osList)
            return
        }
        launchResult2(
            { cloudVmRepository.availableOsOfPlayType(playType) },
            AvailableOsFailure(callback, this),
            AvailableOsStateHandler(callback, this)
        )
    }

    /**
     * 更新本地列表中该云机的状态（如重启中 4）
     */
    fun updateOrderDeviceStatus(phoneId: String?, status: Int) {
        updateCloudDeviceToList(phoneId, status)
    }

    fun add2RestartQueue(phoneId: String, queuePosition: Int, phoneSupplier: Int, isShowLoading: Boolean) {
        if (isShowLoading) setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.add2RestartQueue(phoneId, phoneSupplier) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    AddRestartQueueSuccess(this, queuePosition),
                    AddRestartQueueError(queuePosition, this)
                )
            })
    }

    fun checkTelriBexRestartQueue(
        phoneId: String,
        phoneSupplier: Int,
        isRestart: Boolean,
        isInitData: Boolean = false
    ) {
        launchResult2(
            { cloudVmRepository.checkTelriBexRestartQueue(phoneId, phoneSupplier) },
            { setLoadDialog(false) },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CheckRestartQueueSuccess(this, isRestart, isInitData),
                    CheckRestartQueueError(this)
                )
            })
    }

    fun cancelRestart(phoneId: String, phoneSupplier: Int) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.cancelRestart(phoneId, phoneSupplier) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CancelRestartSuccess(this),
                    CancelRestartError(this)
                )
            })
    }

    /**
     * 资源占用是否过高
     */
    fun checkResourceUtilization(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.checkResourceUtilization(phoneId) },
            { isHighResUseDevice.value = false },
            { state ->
                state.adapterUiFromResponseSingle2(
                    ResourceUtilizationSuccess(this),
                    ResourceUtilizationError(this)
                )
            })
    }

    /**
     * 读取云机 root 状态，完成后回调 [listener]
     */
    fun getTelriBexState(phoneId: String, phoneSupplier: Int, listener: () -> Unit) {
        launchResult2(
            { cloudVmRepository.getTelriBexState(phoneId, phoneSupplier) },
            TelriBexStateFailure(listener),
            { state ->
                state.adapterUiFromResponseSingle2(
                    TelriBexStateSuccess(this, listener),
                    GetTelriBexStateErrorCallback(listener)
                )
            })
    }

    fun setPhoneRoot(phoneId: String, phoneSupplier: Int, rootFlag: Int, callback: () -> Unit) {
        printAppLog(SetPhoneRootRequestMessage(this, phoneId, phoneSupplier, rootFlag))
        launchResult2(
            { cloudVmRepository.setRoot(phoneId, phoneSupplier.toString(), rootFlag) },
            {
                printAppLog(SetPhoneRootErrorMessage(this, it))
                setError(ErrorCodeUtils.getErrorString(it))
            },
            SetPhoneRootResponseHandler(phoneSupplier, this, callback)
        )
    }

    /**
     * 换机
     * @param type 1 同步备份 0 不同步
     */
    fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
    ) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.switchPhone(phoneId, type, phoneSupplier, appointOs, forceSwitch) },
            {
                printAppLog(SwitchPhoneErrorMessage(this, it))
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    SwitchPhoneSuccessHandler(this),
                    SwitchPhoneFailureHandler(this, withoutDeviceCallback, retryCallback)
                )
            })
    }

    /**
     * 换到其他机房 / 系统
     */
    fun exchangeOther(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        appointPhonePlaceCode: String,
        successCallback: () -> Unit,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
    ) {
        setLoadDialog(true)
        launchResult2(
            {
                cloudVmRepository.switchPhone(
                    phoneId, type, phoneSupplier, appointOs, 0,
                    appointPhonePlaceCode = appointPhonePlaceCode
                )
            },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    ExchangeOtherSuccess(this, successCallback),
                    ExchangeOtherError(this, withoutDeviceCallback, retryCallback)
                )
            })
    }

    fun switchVersionPhone(
        phoneId: String,
        phoneSupplier: Int,
        targetPlayType: Int,
        successCallback: () -> Unit,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
    ) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.switchVersionPhone(phoneId, phoneSupplier, targetPlayType) },
            {
                printAppLog(SwitchVersionPhoneErrorMessage(this, it))
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    SwitchVersionPhoneSuccessHandler(this, phoneId, successCallback),
                    SwitchVersionPhoneFailureHandler(this, withoutDeviceCallback, retryCallback)
                )
            })
    }

    /**
     * 升级播放类型下单，成功后回调订单信息
     */
    fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int,
        successCallback: (OrderInfoVo) -> Unit
    ) {
        launchResult2(
            { payRepository.addPlayTypeUpgradeOrder(phoneSupplier, phoneInfoId, playTypeUpgradeType) },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            UpgradeOrderStateHandler(successCallback, this)
        )
    }
}
