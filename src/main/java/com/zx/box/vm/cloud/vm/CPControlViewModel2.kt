package com.zx.box.vm.cloud.vm

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.cloud.model.DeviceResolutionVo
import com.zx.box.vm.cloud.model.ViewBounds
import com.zx.box.vm.cloud.util.UserIdleHolder
import com.zx.engine.CPClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * 云手机串流控制页的 ViewModel：持有当前通道的 [CPClient]，把引擎回调（[CPClientCallbackImpl]）
 * 转成页面状态，并管理分辨率、画质、空闲检测与网络质量提示。
 */
class CPControlViewModel2 : BaseDialogViewModel() {

    companion object {
        /**
         * 云端编码（vencType = 1）
         */
        const val VENC_TYPE_ENABLE = 1

        /**
         * 连续多少次弱网（ms 超过阈值）后提示
         */
        private const val POOR_NETWORK_RTT = 200
        private const val POOR_NETWORK_TIMES = 3
    }

    /**
     * 引擎上报的画面统计（不同厂商字段不同）
     */
    class Profile {
        var fps: String = ""
        var br: String = "0"
        var rtt: String = ""
        var resolution: String = ""
        var videoFps: Int = 0
        var downRate: Long = 0
        var delayTime: Int = 0
        var ip: String? = null
        var port: Int? = null
        var tag: String? = null
        var name: String? = null
    }

    val gson = Gson()

    var phoneId: String = ""
    var address: String = ""
    var port: Int = 0
    var vencType: Int = 0
    var playType: Int = 0
    var portMapStr: String = ""

    /**
     * 云机多久无操作算空闲（秒）
     */
    var idleSecond: Int = 5 * 60
    var rttRefreshTime: Long = 0L

    var switch: Boolean = false
    var specific: Boolean = false
    var specificYys: String = ""
    var background: Boolean = false

    var mConfig: CpConfigManager.CpSettingConfig? = null

    val supplier = MutableLiveData(1)
    val playTypeName = MutableLiveData("")
    val currentResolution = MutableLiveData<Int?>()
    val orientation = MutableLiveData(0)
    val videoStats = MutableLiveData("")
    val videoRtt = MutableLiveData(0)
    val videoRttText = MutableLiveData("")
    val showPoorNetwork = MutableLiveData(false)
    val isWifiConnected = MutableLiveData(false)
    val loadingText = MutableLiveData("")

    val isLoading = MutableLiveData(true)
    val isConnecting = MutableLiveData(false)
    val isConnectSuccess = MutableLiveData(false)
    val isFrameDisconnected = MutableLiveData(false)
    val isScreenShot = MutableLiveData(false)
    val isFullScreen = MutableLiveData(false)
    val isJumpHelp = MutableLiveData(false)
    val isShowBottomBar = MutableLiveData(false)
    val isUserInputIdle = MutableLiveData(false)
    val isShowLand = MutableLiveData(false)
    val isShowLauncher = MutableLiveData(false)
    val isAuthing = MutableLiveData(false)
    val isShowAuthMenu = MutableLiveData(false)

    val disconnected = MutableLiveData(false)
    val connectSuccess = MutableLiveData(false)
    val showTimeOutDialog = MutableLiveData(false)
    val onRtcTerminated = MutableLiveData(false)
    val tokenValid = MutableLiveData(true)
    val rebootVmLiveData = MutableLiveData(false)
    val guideViewInfoLiveData = MutableLiveData<List<ViewBounds>>()
    val cpNetInfoList = MutableLiveData<List<CpNetworkInfoVo>>()

    /**
     * 正在显示新手引导时暂停空闲检测
     */
    private var isShowingCpGuide = false
    private var poorNetworkTimes = 0
    private val cpNetInfoCache = mutableListOf<CpNetworkInfoVo>()

    val uploadLog by lazy(UploadLogServiceFactory)

    private var client: CPClient? = null
    private val callback = CPClientCallbackImpl(this)

    /**
     * 设置本次连接的云机参数并绑定对应通道的引擎
     */
    fun init(device: CloudDeviceVo?, phoneId: String, supplier: Int, address: String, port: Int,
             vencType: Int, playType: Int, playTypeName: String) {
        this.phoneId = phoneId
        this.address = address
        this.port = port
        this.vencType = vencType
        this.playType = playType
        this.supplier.value = supplier
        this.playTypeName.value = playTypeName
        this.portMapStr = device?.accessArray?.let { gson.toJson(it) } ?: ""
        client = CpClientManager.getCpClient(supplier)
        client?.registerCallback(callback)
        isWifiConnected.value = checkWifi()
    }

    fun cpControlClient(): CPClient? = client

    /**
     * 开始串流；引擎无法挂载时回调 [onUnReady]
     */
    fun startControl(activity: Activity, @IdRes resId: Int, onUnReady: () -> Unit) {
        isConnecting.value = true
        isLoading.value = true
        isConnectSuccess.value = false
        loadingText.value = ResourceUtils.getString(R.string.vmcloud_connecting)
        val bundle = client?.getBundle(
            if (specific && specificYys.isNotEmpty()) address else address,
            port, vencType == VENC_TYPE_ENABLE, portMapStr, playType, mConfig?.isFullScreen() == true
        )
        val c = client
        if (c == null) {
            onUnReady()
            return
        }
        c.startControlCP(activity, resId, bundle, phoneId, onUnReady)
    }

    fun resetTerminated() {
        client?.resetTerminated()
    }

    /**
     * 断开串流与 RTC
     */
    fun leaveRtcChannel() {
        stopUserIdle()
        client?.stopControlCP()
        isConnecting.value = false
    }

    fun setShowingCpGuide(showing: Boolean) {
        isShowingCpGuide = showing
        if (showing) stopUserIdle()
    }

    // region 配置

    fun loadCpSettingConfig(): CpConfigManager.CpSettingConfig? {
        mConfig = CpConfigManager.getInstance().loadConfig()
        return mConfig
    }

    fun setUpSettingConfig(config: CpConfigManager.CpSettingConfig?) {
        mConfig = config
        CpConfigManager.getInstance().setUpConfig(config)
        isFullScreen.value = config?.isFullScreen() == true
    }

    /**
     * 可选分辨率（0 原画全屏 / 1 标准 / 2 高清 / 3 超清）
     */
    fun getDevicesResolution(defaultSize: Int): MutableList<DeviceResolutionVo> {
        val names = arrayOf(
            R.string.vm_menu_standard_definition,
            R.string.vm_menu_high_definition,
            R.string.vm_menu_full_high_definition,
            R.string.vm_menu_quarter_high_definition
        )
        return names.indices.map {
            DeviceResolutionVo(
                ResourceUtils.getString(names[it]),
                androidx.databinding.ObservableBoolean(it == defaultSize),
                it
            )
        }.toMutableList()
    }

    fun setResolution(size: Int?) {
        currentResolution.value = size
        client?.setProfileLevel(size ?: 0, false)
    }

    /**
     * 把分辨率换算为屏幕宽高比发给云机
     */
    fun updateResolutionPair(playType: Int, resolution: Int?) {
        val r = resolution ?: return
        if (r == 0) {
            client?.setCloudScreenAspect(0, 0)
        } else {
            client?.setCloudScreenAspect(9, 16)
        }
        this.playType = playType
    }

    fun profileLevel(): Int = currentResolution.value ?: mConfig?.resolutionSize ?: 0

    /**
     * 连接成功后把本地配置同步给云机
     */
    fun setClientConfig() {
        client?.setInputIdle(idleSecond)
        val profileJson = when (supplier.value) {
            CPSupplier.SUPPLIER_BAIDU -> CloudListViewModel.baiduProfileJson
            else -> if (profileLevel() == 0) CloudListViewModel.huaweiProfileJson
            else CloudListViewModel.huaweiLowProfileJson
        }
        if (profileJson.isNotEmpty()) client?.setProfile(profileJson)
    }

    /**
     * 复制本地剪贴板到云机
     */
    fun copyClip2CP() {
        val cm = AppCore.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val text = cm?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        if (!text.isNullOrEmpty()) {
            client?.sendCustomMessage(phoneId, "${SignalCmd.CMD_SEND_CLIPBOARD_CONTENT},$text")
        }
    }

    /**
     * 同步本地语言与时区
     */
    fun sendLocale() {
        val locale = Locale.getDefault()
        client?.sendCustomMessage(
            phoneId,
            "${SignalCmd.CMD_SET_LOCAL_LANGUAGE_AND_TIME_ZONE},${locale.language}-${locale.country},${TimeZone.getDefault().id}"
        )
    }
    // endregion

    // region 空闲检测

    fun startUserIdle() {
        if (isShowingCpGuide) return
        isUserInputIdle.postValue(false)
        UserIdleHolder.start {
            isUserInputIdle.postValue(true)
        }
    }

    fun stopUserIdle() {
        UserIdleHolder.stop()
    }
    // endregion

    // region 网络

    fun tryShowPoorNetworkTips(ping: Int) {
        poorNetworkTimes = if (ping > POOR_NETWORK_RTT) poorNetworkTimes + 1 else 0
        showPoorNetwork.postValue(poorNetworkTimes >= POOR_NETWORK_TIMES)
    }

    /**
     * 百度线路上报的多条网络信息，按序号倒序展示
     */
    fun collectCPNetInfo(profile: Profile) {
        val tag = profile.tag ?: return
        synchronized(cpNetInfoCache) {
            val index = cpNetInfoCache.firstOrNull { it.tag == tag }?.index ?: cpNetInfoCache.size
            cpNetInfoCache.removeAll { it.tag == tag }
            cpNetInfoCache.add(CpNetworkInfoVo(tag, profile.name, profile.ip, profile.port, index))
            cpNetInfoList.postValue(cpNetInfoCache.sortedByDescending { it.index })
        }
    }

    private fun checkWifi(): Boolean {
        val cm = AppCore.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
    // endregion

    /**
     * 串流失败时自动上传引擎日志
     */
    fun uploadIsvLog(code: Int?) {
        LogCollector.getLogFile(arrayOf(LogcatTag.ISV_CP)) { files ->
            val paths = HashMap<LogcatTag, File>()
            files.forEach { (tag, file) -> if (file != null) paths[tag] = file }
            viewModelScope.launch(Dispatchers.IO) {
                uploadIsvLog(paths, this@CPControlViewModel2, code)
            }
        }
    }

    override fun onCleared() {
        stopUserIdle()
        super.onCleared()
    }
}
