package com.zx.box.vm.cloud.vm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.model.CloudDeviceStatus
import com.zx.box.vm.cloud.model.CloudDeviceUseStatus
import com.zx.box.vm.cloud.model.PhoneUpgradeTipRecordList
import com.zx.box.vm.cloud.model.TelriBexRestartStatus
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.OperationCallBack
import com.zx.engine.util.HevcDecodeDetector
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 云手机首页（云手机 tab）共享的 ViewModel，由 activity 持有，NewCPFragment、CloudVMFragment2 与
 * 单设备页共用同一个实例。列表、倒计时与定时刷新来自 [CloudListViewModel]。
 */
class CloudVMViewModel : CloudListViewModel() {

    /**
     * 云机列表展示样式
     */
    enum class CloudDeviceLayoutType {
        LAYOUT_TYPE_DEFAULT,
        LAYOUT_TYPE_GRID_2_COLUMN,
        LAYOUT_TYPE_GRID_3_COLUMN,
        LAYOUT_TYPE_LIST_1_COLUMN,
    }

    /**
     * 事件载体：tag 为附带数据（位置、队列结果等），device 为对应的云机
     */
    data class TagAndCloudDeviceVo(val tag: Any?, val device: CloudDeviceVo?)

    companion object {
        private const val KEY_LAYOUT_TYPE = "cloud_device_layout_type"
        private const val KEY_LAST_EXPERIENCE_PHONE_ID = "cloud_last_experience_phone_id"
        private const val KEY_LAST_EXPERIENCE_TIME = "cloud_last_experience_time"
        private const val KEY_PHONE_UPGRADE_TIP_RECORD = "cloud_phone_upgrade_tip_record"
    }

    // region 列表样式
    val currLayoutType = MutableLiveData<CloudDeviceLayoutType>()
    var lastCloudDeviceLayoutType: CloudDeviceLayoutType? = null
    val layoutIcon = MutableLiveData<Drawable>()
    // endregion

    // region 页面状态
    val currentPosition = MutableLiveData(0)
    val currentPager = MutableLiveData(0)
    val pageScrollStateChanged = MutableLiveData<Int>()
    val isShowBuy = MutableLiveData(false)
    val isShowBuyMoreOne = MutableLiveData(false)
    val isShowToolBtn = MutableLiveData(true)
    val isCanExperience = MutableLiveData(false)
    val isShowOfflineNotify = MutableLiveData(false)
    val isShowRenewTips = ObservableBoolean(false)
    val showTips = ObservableBoolean(false)
    private var mMarqueeTips: Array<String> = emptyArray()
    val marqueeTips: Array<String>
        get() = mMarqueeTips
    val noticeContent = MutableLiveData<String?>()
    val lastExperienceImg = MutableLiveData<Bitmap?>()
    val lastExperienceImgPath = MutableLiveData("")
    val updateSingleExpiringSoonTipsStatus = MutableLiveData<Boolean>()
    // endregion

    // region 事件
    val refreshDeviceList = MutableLiveData<Boolean>()
    val refreshTelriBex = MutableLiveData<Boolean>()
    val refreshHome = MutableLiveData<Boolean>()
    val rePosition = MutableLiveData<Int>()
    val enterCloudDevice = MutableLiveData<String>()
    val checkPreviewTip = MutableLiveData<Boolean>()
    val telriBexStatusChanged = MutableLiveData<Boolean>()
    val chooseApp = MutableLiveData<ChooseAppResultVo?>()
    val checkRestartQueueSuccess = MutableLiveData<TagAndCloudDeviceVo>()
    val add2RestartQueue = MutableLiveData<TagAndCloudDeviceVo>()
    val cancelRestart = MutableLiveData<Boolean>()
    val showMenuDialog = MutableLiveData<TagAndCloudDeviceVo>()
    val showUpgradeDialog = MutableLiveData<String>()
    val showCPNoticeDialog = MutableLiveData<String>()
    val showDowngradingDialog = MutableLiveData<CloudDeviceVo?>()
    // endregion

    /**
     * 当前选中的云机（截图完成后会被重置）
     */
    var currentSelectPhoneId: String? = null

    /**
     * 维护公告缓存 phoneId -> 公告
     */
    val mNoticeMap = HashMap<String, UpholdNoticeVo?>()

    /**
     * 各播放类型可用系统缓存 playType -> 系统列表
     */
    val osMap = HashMap<Int, List<SystemOsVo>>()

    private val enterCloudPhoneObserver = Observer<String> { phoneId ->
        if (!phoneId.isNullOrEmpty()) {
            enterCloudDevice.value = phoneId
        }
    }

    private val chooseAppObserver = Observer<ChooseAppResultVo> { chooseApp.value = it }

    init {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()
            .observeForever(enterCloudPhoneObserver)
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT()
            .observeForever(chooseAppObserver)
        loadCommonConfig()
    }

    override fun onCleared() {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()
            .removeObserver(enterCloudPhoneObserver)
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT()
            .removeObserver(chooseAppObserver)
        super.onCleared()
    }

    override fun isNeedCountDown(): Boolean = true

    override fun isGridLayout(): Boolean =
        currLayoutType.value != null && currLayoutType.value != CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT

    override fun onRefresh() {
        getDeviceList()
    }

    override fun onLoadMore() {
        // 云机列表不分页
    }

    override fun onResume() {
        super.onResume()
        getDeviceList()
        newVouchsafeSwitch()
        receiveTelriBexStatus()
    }

    /**
     * 获取云机列表：成功后同步宫格数据、IP 配置与列表缓存
     */
    override fun getDeviceList(block: () -> Unit) {
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            super.getDeviceList(block)
            return
        }
        printAppLog { DeviceListRequestLog(this) }
        launchResult2(
            { cloudVmRepository.getUserCloudPhones() },
            {
                printAppLog { DeviceListFailureLog(this, it) }
                DeviceListErrorHandler(this).invoke(null, ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    DeviceListResultHandler(this, block),
                    DeviceListErrorHandler(this)
                )
            })
    }

    override fun setDeviceList(list: List<CloudDeviceVo>?, updateGrid: Boolean) {
        super.setDeviceList(list, updateGrid)
        // 记录最近一台云机，列表为空时展示其最后的画面
        list?.firstOrNull()?.phoneId?.let {
            if (it.isNotEmpty()) MMKVUtils.setString(KEY_LAST_EXPERIENCE_PHONE_ID, it)
        }
        isShowRenewTips.set(
            MMKVUtils.getBool(CloudVMFragment2.ClickRenewTip, true) && !list.isNullOrEmpty()
        )
        setUpShowBuyMoreOne()
    }

    // region 列表样式

    /**
     * 首次显示列表时恢复上次选择的样式
     */
    fun initDeviceLayout() {
        if (currLayoutType.value != null) return
        val saved = MMKVUtils.getInt(KEY_LAYOUT_TYPE, CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT.ordinal)
        val type = CloudDeviceLayoutType.values().getOrNull(saved)
            ?: CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
        exchange(type)
    }

    /**
     * 依次切换：单列 -> 两列 -> 三列 -> 单列
     */
    fun exchangeLayout() {
        val next = when (currLayoutType.value) {
            CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT, null -> CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN
            CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
            else -> CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
        }
        exchange(next)
    }

    fun exchange(type: CloudDeviceLayoutType) {
        MMKVUtils.setInt(KEY_LAYOUT_TYPE, type.ordinal)
        layoutIcon.value = ResourceUtils.getDrawable(
            when (type) {
                CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> R.drawable.vm_icon_layout_single
                CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> R.drawable.vm_icon_layout_grid_2
                else -> R.drawable.vm_icon_layout_grid_3
            }
        )
        if (currLayoutType.value != type) {
            currLayoutType.value = type
        }
        isShowBuy.value = !cloudDeviceList.value.isNullOrEmpty() &&
                type != CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
        setUpShowBuyMoreOne()
    }

    /**
     * 单列模式且有云机时显示“再买一台”
     */
    fun setUpShowBuyMoreOne() {
        isShowBuyMoreOne.value = !cloudDeviceList.value.isNullOrEmpty() &&
                currLayoutType.value == CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
    }

    fun convert2CloudDeviceGridVo(device: CloudDeviceVo): CloudDeviceGridVo {
        return CloudDeviceGridVo(device.phoneId).apply {
            itemType = CPListItemType.CLOUD_PHONE.type
            phoneInfoId = device.phoneInfoId
            phoneName.set(device.phoneName)
            status.set(device.status)
            switchStatus.set(device.switchStatus)
            useStatus.set(device.useStatus)
            timeRemaining.set(device.timeRemaining)
            overTime.set(device.overTime)
            playType = device.playType
            playTypeName = device.playTypeName
            phoneSupplier = device.phoneSupplier
            supplier = device.phoneSupplier
            moveUpFlag = device.moveUpFlag
            upholdFlag = device.upholdFlag
            allowCancel = device.allowCancel
            allowSwitch = device.allowSwitch
            sortNum = device.sortNum
            useType = device.useType
            vencType = device.vencType
            os = device.os
            overDay = device.overDay
            accessPort = device.accessPort
            accessArray = device.accessArray
            publicIp = device.publicIp
            authUserName = device.authUserName
            authEndTime = device.authEndTime
            isOwner = device.isOwner
            authOverTime.set(if (device.isAuthing) device.authEndTime else 0)
            isDeviceRepair.set(isRepair())
            corner.set(
                if (currLayoutType.value == CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN) 4f else 10f
            )
            updateShowExpiringSoonTipsStatus()
        }
    }
    // endregion

    // region 选中与状态判断

    @JvmName("updateCurrentSelectPhoneId")
    fun setCurrentSelectPhoneId(phoneId: String?) {
        currentSelectPhoneId = phoneId
    }

    fun resetCurrentSelectPhoneId() {
        currentSelectPhoneId = null
    }

    fun isCanRestart(device: CloudDeviceVo): Boolean {
        return device.useStatus == CloudDeviceUseStatus.RUNNING && device.switchStatus != 1 &&
                device.status != CloudDeviceStatus.BUILDING &&
                device.status != CloudDeviceStatus.RESETTING &&
                device.status != CloudDeviceStatus.RESTARTING &&
                device.status != CloudDeviceStatus.FREEZE &&
                device.status != CloudDeviceStatus.MAINTENANCE
    }

    fun isCanExchange(device: CloudDeviceVo): Boolean {
        return device.useStatus == CloudDeviceUseStatus.RUNNING && device.switchStatus != 1 &&
                device.status != CloudDeviceStatus.BUILDING &&
                device.status != CloudDeviceStatus.RESETTING &&
                device.status != CloudDeviceStatus.RESTARTING
    }

    fun isCanUpload(device: CloudDeviceVo): Boolean {
        return device.useStatus == CloudDeviceUseStatus.RUNNING &&
                device.status == CloudDeviceStatus.RUNNING && device.switchStatus == 0
    }
    // endregion

    // region 体验机

    /**
     * 领取体验云机
     */
    fun receiveTelriBex() {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.receiveTelriBex() },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    ReceiveTelriBexSuccessHandler(this),
                    ReceiveTelriBexErrorHandler(this)
                )
            })
    }

    fun receiveTelriBexStatus() {
        launchResult2(
            { cloudVmRepository.receiveTelriBexStatus() },
            { },
            { state ->
                state.adapterUiFromResponseSingle2(
                    ReceiveTelriBexStatusHandler(this),
                    ReceiveTelriBexStatusErrorHandler(this)
                )
            })
    }

    /**
     * 公测期间免费领取；返回服务端原始结果
     */
    suspend fun buy(): RequestLoadState.Success<ResultVo<Any>> {
        return RequestLoadState.Success(cloudVmRepository.remoteVmRemoteSource.receiveTelriBex())
    }

    fun setLastExperienceTime(time: Long) {
        MMKVUtils.setLong(KEY_LAST_EXPERIENCE_TIME, time)
    }

    fun checkLocalLastExperienceImg() {
        val phoneId = MMKVUtils.getString(KEY_LAST_EXPERIENCE_PHONE_ID)
        if (phoneId.isNullOrEmpty()) return
        val path = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_CP_SCREENSHOT, phoneId)
        lastExperienceImgPath.value = path
        viewModelScope.launch(Dispatchers.IO) {
            CheckLocalLastExperienceImg(path, this@CloudVMViewModel)(this, coroutineContext[Job]!!)
        }
    }

    fun cleanLastExperienceImg() {
        lastExperienceImg.value = null
        lastExperienceImgPath.value = ""
    }
    // endregion

    // region 公告 / 跑马灯 / 配置

    fun obtainTelriBexTips(callback: () -> Unit) {
        launchResult2(
            { cloudVmRepository.obtainTelriBexTips() },
            { MarqueeTipsErrorHandler(this, callback).invoke(null, null) },
            { state ->
                state.adapterUiFromResponseSingle2(
                    MarqueeTipsHandler(this, callback),
                    MarqueeTipsErrorHandler(this, callback)
                )
            })
    }

    fun setMarqueeTips(tips: Array<String>) {
        mMarqueeTips = tips
        showTips.set(tips.isNotEmpty())
    }

    /**
     * 云机维护公告
     */
    fun upholdNotice(phoneId: String, success: (UpholdNoticeVo?) -> Unit) {
        launchResult2(
            { cloudVmRepository.upholdNotice(phoneId) },
            { success(null) },
            { state ->
                state.adapterUiFromResponseSingle2(
                    UpholdNoticeResultHandler(this, phoneId, success),
                    UpholdNoticeErrorHandler(this, success)
                )
            })
    }

    fun upholdNotice(phoneId: String, callBack: OperationCallBack<String>) {
        launchResult2(
            { cloudVmRepository.upholdNotice(phoneId) },
            { callBack.onError(-1, ErrorCodeUtils.getErrorString(it)) },
            { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        mNoticeMap[phoneId] = it
                        callBack.onSuccess(it?.noticeContent ?: "")
                    },
                    { code, msg -> callBack.onError(code ?: -1, msg) }
                )
            })
    }

    fun getAdConfigList(position: Int, success: (List<GetAdConfigVo>?) -> Unit) {
        launchResult2(
            { AdConfigListLoader(position)(this) },
            { },
            AdConfigListResultHandler(success)
        )
    }

    private fun loadCommonConfig() {
        launchResult2(
            { CommonRepository.getCommonConfig() },
            { },
            { state -> state.adapterUiFromResponseSingle2(CommonConfigApplier(this)) })
    }

    fun detectSupportHevc() {
        viewModelScope.launch(Dispatchers.Default) {
            HevcDecodeDetector.detect()
        }
    }

    fun jump2WXNotify() {
        ARouter.getInstance().build("/vm_module/activity/vm_cloud_wx_notify").navigation()
    }

    /**
     * 云机常见问题：打开常见问题网页
     */
    fun clickCloudFaq(view: View) {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.vm_common_question),
            "https://api.vendor.example/protocol/info/154"
        )
    }

    fun reload2Retry() {
        getDeviceList()
        receiveTelriBexStatus()
    }

    fun dismissAllDialog() {
        setLoadDialog(false)
    }
    // endregion

    // region 升级 / 降级

    /**
     * 可升级的云机（服务端标记 moveUpFlag = 1）
     */
    fun getUpgradePhoneIds(list: List<CloudDeviceVo>, callback: (Array<String>) -> Unit) {
        callback(list.filter { it.moveUpFlag == 1 && it.phoneId.isNotEmpty() }
            .map { it.phoneId }
            .toTypedArray())
    }

    /**
     * 升级提示每天只弹一次
     */
    fun showPhoneUpgradeTip(block: () -> Unit) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val record = MMKVUtils.getParcelable(
            KEY_PHONE_UPGRADE_TIP_RECORD,
            PhoneUpgradeTipRecordList::class.java
        )
        if (record?.record?.contains(today) == true) return
        MMKVUtils.setParcelable(
            KEY_PHONE_UPGRADE_TIP_RECORD,
            PhoneUpgradeTipRecordList(arrayListOf(today))
        )
        block()
    }

    fun upgradePhone(pids: Array<String>) {
        if (pids.isEmpty()) return
        val supplier = getDevice(pids[0])?.phoneSupplier ?: 1
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.upgradePhone(pids, supplier, 1) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    UpgradePhoneSuccessHandler(this),
                    UpgradePhoneErrorHandler(this)
                )
            })
    }

    fun switchVersionPhone(phoneId: String, phoneSupplier: Int, targetPlayType: Int) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.switchVersionPhone(phoneId, phoneSupplier, targetPlayType) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CloudVMSwitchVersionPhoneSuccessHandler(this),
                    SwitchVersionPhoneErrorHandler(this)
                )
            })
    }

    fun downgradingCP(phoneId: String) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.downgradingCP(phoneId) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        DowngradingSuccessHandler(this).invoke(it)
                    },
                    DowngradingErrorHandler(this)
                )
            })
    }
    // endregion

    // region 换机 / 系统

    fun switchPhone(
        phoneId: String,
        phoneSupplier: Int,
        os: String,
        forceSwitch: Int,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
    ) {
        val type = if (getDevice(phoneId)?.useType == 0) 1 else 2
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.switchPhone(phoneId, type, phoneSupplier, os, forceSwitch) },
            {
                printAppLog(SwitchPhoneFailureLog(this, it))
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CloudVMSwitchPhoneSuccessHandler(this),
                    SwitchPhoneErrorHandler(this, withoutDeviceCallback, retryCallback)
                )
            })
    }

    fun cancelSwitch(phoneId: String, phoneSupplier: Int) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.cancelSwitch(phoneSupplier, phoneId) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CancelSwitchSuccessHandler(this),
                    CancelSwitchErrorHandler(this)
                )
            })
    }

    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>?) -> Unit) {
        osMap[playType]?.let {
            callback(defaultSystemList(it))
            return
        }
        launchResult2(
            { cloudVmRepository.availableOsOfPlayType(playType) },
            AvailableOsFailureHandler(callback, this),
            CloudVMAvailableOsStateHandler(callback, this, playType)
        )
    }

    fun defaultSystemList(list: List<SystemOsVo>? = null): List<SystemOsVo> =
        buildDefaultSystemList(list)
    // endregion

    // region 重启 / 重启队列

    fun restartDevice(device: CloudDeviceVo, callback: () -> Unit) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.restartTelriBex(device.phoneId) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        callback()
                        printAppLog(RestartDeviceMessage(viewModelScope))
                        getDeviceList()
                    },
                    { code, msg ->
                        setLoadDialog(false)
                        setError(code, msg)
                    }
                )
            })
    }

    /**
     * @param isShowLoading 是否显示加载框
     */
    fun add2RestartQueue(device: CloudDeviceVo, queuePosition: Int, isShowLoading: Boolean) {
        if (isShowLoading) setLoadDialog(true)
        printAppLog(AddRestartQueueStartLog(viewModelScope, queuePosition, device))
        launchResult2(
            { cloudVmRepository.add2RestartQueue(device.phoneId, device.phoneSupplier) },
            {
                printAppLog(AddRestartQueueFailureLog(this, it))
                setLoadDialog(false)
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    AddRestartQueueSuccessHandler(this, queuePosition, device),
                    AddRestartQueueErrorHandler(this, queuePosition, device)
                )
            })
    }

    /**
     * @param isRestart 是否已加入重启队列
     * @param isInitData 是否为首次拉取
     */
    fun checkTelriBexRestartQueue(
        device: CloudDeviceVo,
        isRestart: Boolean,
        isInitData: Boolean = false
    ) {
        launchResult2(
            { cloudVmRepository.checkTelriBexRestartQueue(device.phoneId, device.phoneSupplier) },
            { setLoadDialog(false) },
            { state ->
                state.adapterUiFromResponseSingle2(
                    CheckRestartQueueSuccessHandler(this, isRestart, isInitData, device),
                    CheckRestartQueueErrorHandler(this)
                )
            })
    }

    /**
     * 按重启队列状态分发：排队中 -> [inQueue]，不在队列 -> [notInQueue]（序号为当前排队人数），
     * 重启中 -> [restarting]；未开通排队功能时按无人排队处理。
     */
    fun dealCheckRestartQueueResult(
        device: CloudDeviceVo,
        vo: CheckCloudRestartVo,
        inQueue: (Int) -> Unit,
        notInQueue: (Int) -> Unit,
        restarting: () -> Unit
    ) {
        printAppLog { "$this[重启]队列状态 ${vo.status} ${vo.serial} ${device.phoneId}" }
        when (vo.status) {
            TelriBexRestartStatus.WaitRestart.status -> inQueue(vo.serial)
            TelriBexRestartStatus.Restarting.status -> restarting()
            TelriBexRestartStatus.NotInQueue.status -> {
                if (!vo.isJoinRestartQueue) notInQueue(vo.serial)
            }
            else -> {
                if (!vo.isJoinRestartQueue) notInQueue(0)
            }
        }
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
                    CancelRestartSuccessHandler(this),
                    CancelRestartErrorHandler(this)
                )
            })
    }

    fun addRestartCache(device: CloudDeviceVo) {
        viewModelScope.launch(Dispatchers.IO) {
            com.zx.box.vm.cloud.vm.addRestartCache(device)
        }
    }
    // endregion

    /**
     * 重新安装失败的应用
     */
    fun refreshInstallApplication(activity: FragmentActivity, gridVo: CloudDeviceGridVo) {
        gridVo.isAppInstallFail.set(0)
        ViewModelProvider(activity)[CheckOBSInstallStateViewModel::class.java].retry(gridVo.phoneId)
        retryInstall.value = gridVo.phoneId
    }
}

/**
 * 服务端未下发可用系统时的默认列表（Android 7 / 8 / 10）
 */
internal fun buildDefaultSystemList(list: List<SystemOsVo>?): List<SystemOsVo> {
    if (!list.isNullOrEmpty()) return list
    return listOf(
        SystemOsVo(
            "7", ResourceUtils.getString(R.string.vm_cloud_android_os_7_new),
            ResourceUtils.getString(R.string.vm_cloud_android_os_7_tip)
        ),
        SystemOsVo(
            "8", ResourceUtils.getString(R.string.vm_cloud_android_os_8_new),
            ResourceUtils.getString(R.string.vm_cloud_android_os_8_tip)
        ),
        SystemOsVo(
            "10", ResourceUtils.getString(R.string.vm_cloud_android_os_10_new),
            ResourceUtils.getString(R.string.vm_cloud_android_os_10_tip)
        ),
    )
}
