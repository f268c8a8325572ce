package com.zx.engine.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.google.gson.Gson
import com.yd.elvetia.gameboxlib.DeviceControl
import com.yd.elvetia.gameboxlib.impl.DeviceManager
import com.yd.elvetia.gameboxlib.impl.model.DeviceInfo
import com.zx.box.base.ext.scope
import com.zx.box.common.util.ReportLogger
import com.zx.box.log.BLog
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.net.CpEngineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import java.lang.ref.WeakReference

/**
 * 百度线路（yd 云游戏 SDK）的云手机引擎：先向后台取推流 token，再用 token 申请设备，
 * 拿到 [DeviceControl] 后把画面挂到页面容器上；状态、错误、数据消息经监听回调给 [CPCallback]。
 */
class BDCPImpl : ICPEngine {

    companion object {
        /**
         * 串流重连中（3003），期间忽略无操作超时
         */
        @JvmStatic
        var isRetrying = false

        /**
         * 已因无操作超时断开，期间不再上报帧断开
         */
        @JvmStatic
        var isNoOpsTimeOut = false
    }

    /**
     * 后台下发的画质档位
     */
    @Keep
    data class Profile(
        val level: Int = 0,
        val width: Int = 0,
        val height: Int = 0,
        val bitrate: Int = 0,
        val fps: Int = 0,
    )

    var mCPCallback: CPCallback? = null
    var mDeviceControl: DeviceControl? = null
    var isTerminated = false

    private var contextRef: WeakReference<Context>? = null
    private var screenShotCallback: ScreenShotCallback? = null
    private var profileLevel = 0
    private var profileJson = ""
    private var idleSecond = 0
    private var currPhoneId = ""

    private val cpEngineRepository: CpEngineRepository by lazy(CpEngineRepositoryProvider)

    /**
     * 画面回调
     */
    inner class MPlayListener(private val activity: Activity, @IdRes private val playId: Int) : DeviceControl.PlayListener {
        val mCPCallback: CPCallback?
            get() = this@BDCPImpl.mCPCallback

        override fun onStateCode(code: Int) {
            scope { OnStateCodeCallbackCoroutine(code, activity, playId, this@BDCPImpl) }
        }

        override fun onErrorCode(code: Int) {
            scope { OnErrorCodeCallbackCoroutine(code, this@BDCPImpl) }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            scope { OnVideoSizeChangedCoroutine(width, height, this@MPlayListener) }
        }

        override fun onScreenChange(orientation: Int) {
            scope { OnScreenChangeCoroutine(orientation, this@MPlayListener) }
        }

        override fun onNoOpsTimeout(time: Long) {
            scope { OnNoOpsTimeoutCoroutine(time, this@MPlayListener) }
        }

        override fun onNetError() {
            scope { OnNetErrorCoroutine(this@BDCPImpl) }
        }

        override fun onCloseTip() {
            scope { OnCloseTipCoroutine(this@BDCPImpl) }
        }

        override fun onTerminated() {
            scope { OnTerminatedCoroutine(this@BDCPImpl) }
        }

        override fun onPlayInfo(info: String?) {
            this@BDCPImpl.mCPCallback?.onPlayInfo(info)
        }
    }

    /**
     * 云机自定义消息
     */
    inner class MDataTransferListener : DeviceControl.DataTransferListener {
        val mCPCallback: CPCallback?
            get() = this@BDCPImpl.mCPCallback

        override fun onReceiveData(map: Map<String, String>) {
            scope { OnReceiveDataCoroutine(map, this@MDataTransferListener) }
        }
    }

    override fun init(context: Context) {
        contextRef = WeakReference(context.applicationContext)
    }

    override fun registerCallback(callback: CPCallback) {
        mCPCallback = callback
    }

    override fun registerScreenShotCallback(callback: ScreenShotCallback) {
        screenShotCallback = callback
    }

    override fun getBundle(
        address: String?, port: Int, isExternalEncode: Boolean, portMapStr: String, playType: Int, isFullScreen: Boolean
    ): Bundle? {
        return Bundle().apply {
            putString("address", address)
            putInt("port", port)
            putBoolean("isExternalEncode", isExternalEncode)
            putString("portMap", portMapStr)
            putInt("playType", playType)
            putBoolean("isFullScreen", isFullScreen)
        }
    }

    override fun getBundle(config: HMCPhoneConfig): Bundle? = null

    /**
     * 取推流 token -> 申请设备 -> 挂载画面
     */
    override fun startControlCP(activity: Activity, @IdRes resId: Int, bundle: Bundle?, phoneId: String, onUnReady: () -> Unit) {
        isTerminated = false
        isNoOpsTimeOut = false
        currPhoneId = phoneId
        getPushStreamToken(phoneId, StartControlTokenHandler(phoneId, this, activity, resId, onUnReady))
    }

    private fun getPushStreamToken(phoneId: String, result: (String) -> Unit) {
        launchResult4(
            { cpEngineRepository.getYCConnectToken(phoneId, true) },
            PushStreamTokenError(phoneId, this),
            { state ->
                state.adapterUiFromResponseSingle2(
                    PushStreamTokenSuccess(this, result),
                    PushStreamTokenFailure(phoneId, this)
                )
            })
    }

    /**
     * 用推流 token 申请设备
     */
    fun toApplyMarketingDevice(activity: Activity, @IdRes resId: Int, token: String, onUnReady: () -> Unit) {
        DeviceManager(activity).acquireMarketingWithTokenDevice(token, object : DeviceManager.DeviceHandleCallback {
            override fun onSuccess(deviceInfo: DeviceInfo) {
                if (activity.isFinishing || activity.isDestroyed) {
                    onUnReady()
                    return
                }
                ApplyMarketingConnect(this@BDCPImpl, activity, resId, DeviceControl(activity, deviceInfo)).invoke()
            }

            override fun onFail(code: Int, msg: String?) {
                ReportLogger.e("申请设备失败[$currPhoneId] code:$code msg:$msg")
                ApplyMarketingFailure(this@BDCPImpl, code).invoke()
            }

            override fun onQueue(deviceInfo: DeviceInfo) {
                ApplyMarketingQueued(this@BDCPImpl, deviceInfo.status).invoke()
            }
        })
    }

    /**
     * 挂载画面并开始播放
     */
    fun connectCP(activity: Activity, @IdRes resId: Int, deviceControl: DeviceControl) {
        mDeviceControl = deviceControl
        try {
            deviceControl.setPlayListener(MPlayListener(activity, resId))
            deviceControl.setDataTransferListener(MDataTransferListener())
            deviceControl.setNoOpsTimeout(idleSecond * 1000L)
            deviceControl.startPlay(activity, resId)
            if (profileJson.isNotEmpty()) setProfile(profileJson)
        } catch (e: Exception) {
            e.printStackTrace()
            ConnectCpFailure(this, -1, e.message ?: "").invoke()
        }
    }

    override fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {
        // 百度线路的截图由后台接口提供
    }

    override fun updateScreenShot(phoneDetail: PhoneDetail) {
    }

    override fun stopScreenShot() {
    }

    override fun pauseControlCP() {
        mDeviceControl?.pausePlay()
    }

    override fun resumeControlCP(isFullScreen: Boolean) {
        mDeviceControl?.resumePlay()
    }

    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        this.profileLevel = profileLevel
        if (profileJson.isEmpty()) return
        try {
            val profiles: ArrayList<Profile?>? = Gson().fromJson(profileJson, ProfilesTypeToken().type)
            profiles?.firstOrNull { it?.level == profileLevel }?.let {
                mDeviceControl?.setVideoLevel(it.width, it.height, it.bitrate, it.fps)
            }
        } catch (e: Exception) {
            BLog.e("profile 解析失败 ${e.message}")
        }
    }

    override fun getProfileLevel(): Int = profileLevel

    override fun setProfile(profileJson: String) {
        this.profileJson = profileJson
        setProfileLevel(profileLevel, false)
    }

    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
    }

    override fun stopControlCP() {
        mDeviceControl?.stopPlay()
        mDeviceControl = null
        isTerminated = true
    }

    override fun resetTerminated() {
        isTerminated = false
    }

    override fun clickCPHome() {
        mDeviceControl?.sendKeyEvent(KeyEvent.KEYCODE_HOME)
    }

    override fun clickCPBack() {
        mDeviceControl?.sendKeyEvent(KeyEvent.KEYCODE_BACK)
    }

    override fun clickCPMenu() {
        mDeviceControl?.sendKeyEvent(KeyEvent.KEYCODE_APP_SWITCH)
    }

    override fun setInputIdle(idleSecond: Int) {
        this.idleSecond = idleSecond
        mDeviceControl?.setNoOpsTimeout(idleSecond * 1000L)
    }

    override fun sendCustomMessage(phoneId: String, msg: String) {
        if (phoneId != currPhoneId) return
        mDeviceControl?.sendData(msg)
    }

    override fun sendCustomMessageByPckName(packageName: String, msg: String) {
        mDeviceControl?.sendDataToApp(packageName, msg)
    }

    override fun onDestroy() {
        stopControlCP()
    }
}
