/*
 * Drives a remote phone session through an HmcpVideoView and relays its events to a CPCallback,
 * while separately polling screenshots of listed devices. A caller first passes a HMCPhoneConfig
 * to getBundle, which stores the config and derives the tokens. The caller then calls
 * startControlCP, which builds the video view, attaches MHmcpPlayerListener and starts playback;
 * on the first-frame status the listener adds the view to the root layout, opens the message
 * channel and starts a once-per-second latency poll. Some status codes start a timed retry cycle
 * that runs until playback succeeds or stopControlCP resets it. Screenshot polling runs in its own
 * coroutine keyed by a sequence number, fetches images through CpEngineRepository, writes them to
 * per-device file paths and then notifies the ScreenShotCallback.
 */
package com.zx.engine.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.privilin.hmcp.Constants
import com.privilin.hmcp.HmcpManager
import com.privilin.hmcp.beans.TelriBexTokenInfo
import com.privilin.hmcp.beans.Message
import com.privilin.hmcp.beans.UserInfo
import com.privilin.hmcp.business.TransferHelper
import com.privilin.hmcp.enums.TelriBexPlayState
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus
import com.privilin.hmcp.enums.ErrorType
import com.privilin.hmcp.enums.KeyType
import com.privilin.hmcp.enums.NetWorkState
import com.privilin.hmcp.listeners.HmCustomDisplayInfoCallback
import com.privilin.hmcp.listeners.HmcpPlayerListener
import com.privilin.hmcp.listeners.OnInitCallBackListener
import com.privilin.hmcp.rtc.widgets.RtcVideoView
import com.privilin.hmcp.utils.CryptoUtils
import com.privilin.hmcp.utils.StatusCallbackUtil
import com.privilin.hmcp.widgets.HmcpVideoView
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.ParseUtils
import com.zx.box.log.BLog
import com.zx.engine.bean.CPScreenshotVo
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.net.CpEngineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps per-session state in mutable fields shared by the coroutines and the listener below;
 * startControlCP overwrites the view, activity and phone id each time it is called.
 */
class HMCImpl : ICPEngine {


    /**
     * Profile string handed out by getBundle(address, ...); while it is empty, the built-in table
     * from getProfileJson is used instead.
     */
    private var profileJson = ""
    private var activity: Activity? = null
    /**
     * Set only by getBundle(config); startControlCP, setCloudScreenAspect and the listener's
     * onSuccess read it, so without that call they fall back to nulls and defaults.
     */
    private var config: HMCPhoneConfig? = null
    private var isSettingCloudScreen = false
    private var mRootView: FrameLayout? = null
    private var mHmcpVideoView: HmcpVideoView? = null
    /**
     * Handles to the three looping coroutines; each is assigned from inside its own coroutine so
     * that a later cancel can reach it.
     */
    private var retryJob: Job? = null
    private var videoInfoJob: Job? = null
    private var screenshotJob: Job? = null
    /**
     * Weak handle to the lifecycle owner already observed for network events, so toListenNetChange
     * registers at most once per owner without keeping that owner alive.
     */
    private var netListenOwner: WeakReference<Any>? = null
    /**
     * Bumped by each screenshot start and by stopScreenShot; a polling loop keeps running only
     * while this still equals the value it captured, and the volatile read lets the IO thread see
     * the bump.
     */
    @Volatile
    private var screenshotSeq = 0
    private var isTerminated = true
    internal var cpCallback: CPCallback? = null
    internal var screenShotCallback: ScreenShotCallback? = null
    /**
     * Phone id of the running session; sendCustomMessage drops any message addressed to another
     * id, and stopControlCP clears it.
     */
    private var currPhoneId = ""
    /**
     * True while a retry cycle is in progress; the retry loop, the latency poll and the network
     * observer all check it.
     */
    private var isRetry = false
    private var retryTimes = 0
    private var cachePair: Pair<Int, Int>? = null
    /**
     * Token derived in getBundle(config) from the access key id, package name and phone id, and
     * reused when setCloudScreenAspect asks the view for a new display size.
     */
    private var cpToken = ""
    /**
     * Access key id passed to HmcpManager in init and mixed into both tokens; accessKey is the key
     * both tokens are generated with.
     */
    private var mBid = "YOUR_ACCESS_KEY_ID"
    private var accessKey = "YOUR_ACCESS_KEY"
    /**
     * Devices to screenshot, replaced as a whole by startScreenShot; copy-on-write iteration lets
     * the polling coroutine read the list while a new one is installed.
     */
    internal val mScreenshotDevices = CopyOnWriteArrayList<ScreenShotVo.Device>()

    /**
     * Created on the first screenshot request.
     */
    private val cpEngineRepository by lazy { CpEngineRepository() }

    /**
     * Starts a fresh retry cycle. It sends onRetry(0) at once, then onRetry(-1) at 2, 4, 6, 8 and
     * 10 seconds for as long as isRetry stays true. The loop breaks after the fifth notice without
     * a further delay, so a full cycle ends about ten seconds in.
     */
    private fun callbackRetry() {
        // Cancelling first keeps two cycles from sending interleaved notices.
        cancelRetry()
        isRetry = true
        scopeIo { job ->
            retryJob = job
            scope { cpCallback?.onRetry(0) }
            delay(2000L)
            // up to five retry notifications, two seconds apart
            for (index in 0 until 5) {
                // Checked before each notice, so cancelRetry silences the cycle even when a delay
                // has already resumed.
                if (isRetry) {
                    scope { cpCallback?.onRetry(-1) }
                }
                if (index < 4 && isRetry) {
                    delay(2000L)
                    continue
                } else {
                    break
                }
            }
        }
    }

    /**
     * Clearing the flag stops retry notices and latency reports at their next check; cancelling
     * the job ends any pending delay.
     */
    private fun cancelRetry() {
        isRetry = false
        retryJob?.cancel()
    }

    /**
     * Returns the screenshot path of the first device whose devId equals phoneId, or null when
     * none match; in that case savePicToLocal does not save the image.
     */
    @Synchronized
    private fun getLocalPath(
        phoneId: String,
        devices: List<ScreenShotVo.Device>
    ): String? {
        devices.forEach { device -> if (device.devId == phoneId) return device.screenshotPath }
        return null
    }

    /**
     * Returns the session to idle: ends the retry cycle and the latency poll and zeroes the retry
     * counter. stopControlCP calls it.
     */
    private fun resetStatus() {
        isSettingCloudScreen = false
        retryTimes = 0
        cancelRetry()
        stopToGetVideoInfo()
    }

    /**
     * Downloads and stores each screenshot on an IO coroutine. An entry is skipped unless its
     * supplier is 3 and its request succeeded; its image is fetched from the download URL and
     * written only when a local path exists for that phone id. The callback fires for a device
     * only after the file write reports success, so a failed download or save produces no update.
     */
    @Synchronized
    private fun savePicToLocal(
        screenshots: List<CPScreenshotVo>,
        devices: List<ScreenShotVo.Device>
    ) {
        scopeIo {
            screenshots.forEach { cpShotInfo ->
                if (cpShotInfo.phoneSupplier == 3) {
                    if (cpShotInfo.success) {
                        val bitmap = BitmapUtil.getWebBitmap(cpShotInfo.downloadUrl)
                        if (bitmap != null) {
                            val devId = cpShotInfo.phoneId
                            getLocalPath(devId, devices)?.let { filePath ->
                                if (BitmapUtil.saveBitmapToPatch(bitmap, filePath)) {
                                    scope {
                                        screenShotCallback?.onScreenshotUpdate(devId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a loop that requests screenshots of the supplier-3 devices every interval
     * milliseconds. The previous job is cancelled and the sequence number bumped before the new
     * coroutine starts, so an older loop that missed the cancel still exits at its next check.
     */
    private fun screenshot(configs: ScreenShotConfig, interval: Long) {
        screenshotJob?.cancel()
        val seq = ++screenshotSeq
        scopeIo { job ->
            screenshotJob = job
            // Built once per start; devices added to mScreenshotDevices later are picked up only
            // by the next start.
            val list: MutableList<PhoneDetail> = ArrayList()
            for (device in mScreenshotDevices) {
                if (device.supplier == 3) {
                    val vo = PhoneDetail(
                        phoneSupplier = 3,
                        phoneId = device.devId.toString(),
                        vencType = device.vencType
                    )
                    list.add(vo)
                }
            }
            // With no matching devices, nothing is requested and the job ends at once.
            if (list.isEmpty()) {
                screenshotJob?.cancel()
            } else {
                // Runs until cancelled or superseded. The delay is the suspension point where
                // cancellation takes effect, even when the interval is 0.
                while (seq == screenshotSeq) {
                    toScreenshot(list, configs)
                    delay(interval)
                }
            }
        }
    }

    /**
     * Maps player events to CPCallback calls and to state changes on the owning HMCImpl;
     * startControlCP creates one per session with that session's activity.
     */
    class MHmcpPlayerListener(
        private val activity: Activity,
        private val impl: HMCImpl
    ) : HmcpPlayerListener {
        override fun HmcpPlayerStatusCallback(callback: String?) {
            BLog.d(" --->. HmcpPlayerStatusCallback >>> callback: $callback")
            try {
                // A null or malformed string makes the JSONObject constructor throw JSONException,
                // which is caught below, so the event is ignored.
                val json = JSONObject(callback)
                val status = json.getInt(StatusCallbackUtil.STATUS)
                BLog.d(" --->. HmcpPlayerStatusCallback: status: $status")
                // Status codes not listed here are only logged.
                when (status) {
                    1 -> {
                        impl.mHmcpVideoView?.play()
                    }
                    // Paints each RtcVideoView child of the video view with the app's black
                    // colour.
                    2 -> {
                        impl.mHmcpVideoView?.let { layout ->
                            val childCount = layout.childCount
                            for (index in 0..childCount) {
                                val childAt = layout.getChildAt(index)
                                if (childAt is RtcVideoView) {
                                    childAt.setBackgroundColor(
                                        AppCore.getAppContext()
                                            .getColor(com.zx.box.common.R.color.cl_black)
                                    )
                                }
                            }
                        }
                    }
                    // Several codes end the session the same way, through onTerminated.
                    3 -> {
                        impl.cpCallback?.onTerminated()
                    }
                    5 -> {
                        impl.mHmcpVideoView?.reconnection()
                    }
                    // Codes 6 and 8 both start the retry cycle.
                    6 -> {
                        impl.callbackRetry()
                    }
                    8 -> {
                        impl.callbackRetry()
                    }
                    9 -> {
                        impl.cpCallback?.onTerminated()
                    }
                    11 -> {
                        BLog.d("--->. onUserIdle")
                        impl.cpCallback?.onUserIdle()
                    }
                    22, 23 -> {
                        impl.cpCallback?.onTerminated()
                    }
                    24 -> {
                        impl.cpCallback?.onTokenError()
                    }
                    40 -> {
                        impl.cpCallback?.onTerminated()
                    }
                    // Handles the status logged as first-frame arrival. It stops retrying,
                    // attaches the video view to the root layout, wires and connects the message
                    // channel, reports success and starts latency polling.
                    102 -> {
                        BLog.d(" --->. Constants.STATUS_FIRST_FRAME_ARRIVAL")
                        impl.cancelRetry()
                        // The parent check keeps a repeated arrival from adding the same view
                        // twice, which Android rejects with an exception.
                        if (impl.mHmcpVideoView?.parent == null) {
                            impl.mRootView?.addView(impl.mHmcpVideoView)
                        }
                        impl.apply {
                            // Setting the callback before connect ensures that the onConnect flush
                            // below has a handler when the channel comes up.
                            mHmcpVideoView?.transferDelegate?.setCallback(object :
                                TransferHelper.Callback {
                                override fun onClose() {
                                    BLog.d(" --->. socket 断开")
                                }

                                // Flushes messages queued before the channel connected, in the
                                // order they were queued. Each goes back through
                                // sendCustomMessage, so a message for a phone id other than the
                                // current one is dropped there. Each is taken off the queue as it
                                // is sent; one that cannot be sent yet is queued again.
                                override fun onConnect(connected: Boolean) {
                                    BLog.d(" --->. socket 连接 size: ${this@MHmcpPlayerListener.impl.awaitSendList.size}")
                                    this@MHmcpPlayerListener.impl.awaitSendList.forEach {
                                        this@MHmcpPlayerListener.impl.awaitSendList.remove(it)
                                        this@MHmcpPlayerListener.impl.sendCustomMessage(
                                            this@MHmcpPlayerListener.impl.currPhoneId,
                                            it
                                        )
                                    }
                                }

                                // Each non-null text from the device is passed to
                                // onExtMessageReceived; null text is dropped.
                                override fun onTextMessage(text: String?) {
                                    BLog.d(" --->. 收到消息： $text")
                                    text?.let {
                                        this@MHmcpPlayerListener.impl.cpCallback?.onExtMessageReceived(
                                            it
                                        )
                                    }
                                }

                                override fun onBinaryMessage(bytes: ByteArray?) {
                                }
                            })
                            mHmcpVideoView?.transferDelegate?.connect()
                        }

                        impl.cpCallback?.onSuccess()
                        impl.startToGetVideoInfo()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Reads orientation from the status JSON; a missing key gives -1 and no callback. Values 1
         * and 3 report 1, and every other non-negative value reports 0, so 2, for example, maps to
         * 0.
         */
        override fun onCloudDeviceStatus(status: String?) {
            BLog.d(" --->. onCloudDeviceStatus >>> status: $status")
            try {
                val statusJson = JSONObject(status)
                val orientation = statusJson.optInt("orientation", -1)
                BLog.d(" --->. orientation >>> value: $orientation")
                if (orientation >= 0) {
                    if (orientation == 1 || orientation == 3) {
                        impl.cpCallback?.onOrientationChange(1)
                    } else {
                        impl.cpCallback?.onOrientationChange(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reports the error text as a failure, then ends the session, in that order.
         */
        override fun onError(
            errorType: ErrorType?,
            errMsg: String?
        ) {
            BLog.d(" --->. onError >>> errorType: $errorType, errorInfo: $errMsg")
            impl.cpCallback?.onFailure(msg = errMsg)
            impl.cpCallback?.onTerminated()
        }

        /**
         * isDestroyed needs API 17, hence the annotation; finishing is skipped for an activity
         * that is already destroyed.
         */
        @RequiresApi(17)
        override fun onExitQueue() {
            BLog.d(" --->. onExitQueue")
            if (!activity.isDestroyed)
                activity.finish()
        }

        override fun onInputDevice(device: Int, operationType: Int) {

        }

        override fun onInputMessage(message: String?) {

        }

        override fun onInterceptIntent(intentData: String?) {

        }

        override fun onMessage(message: Message?) {
            BLog.d(" --->. onMessage >>> message: $message")
        }

        override fun onNetworkChanged(netState: NetWorkState?) {
            BLog.d(" --->. onNetworkChanged >>> state: $netState")
        }

        override fun onPermissionNotGranted(permission: String?) {

        }

        override fun onPlayStatus(status: Int, value: Long, data: String?) {
            BLog.d(" --->. onPlayStatus >>> status: $status, value: $value, data: $data")
        }

        /**
         * A player error ends the session without a failure report, unlike onError.
         */
        override fun onPlayerError(errorCode: String?, errorMsg: String?) {
            BLog.d(" --->. onPlayerError >>> errorCode: $errorCode, errorMsg: $errorMsg")
            impl.cpCallback?.onTerminated()
        }

        override fun onSceneChanged(message: String?) {
            BLog.d(" --->. onSceneChanged >>> sceneMessage: $message")
        }

        /**
         * Requests the configured video size, defaulting to 720 by 1280 when the config or its
         * video settings are absent, and ends the retry cycle.
         */
        override fun onSuccess() {
            BLog.d(" --->. onSuccess")
            impl.setCloudScreenAspect(
                impl.config?.videoConfig?.width ?: 720,
                impl.config?.videoConfig?.height ?: 1280,
                false
            )
            impl.cancelRetry()
        }

        /**
         * Supplies no token for any play state.
         */
        override fun generateTokenForTelriBexPlay(state: TelriBexPlayState?): TelriBexTokenInfo? {
            return null
        }

        override fun onCloudPlayerKeyboardStatusChanged(keyboardStatus: CloudPlayerKeyboardStatus?) {

        }
    }

    /**
     * After a one-second delay, reads the view's latency info each second and reports ping, bit
     * rate and a JSON profile. A sample is sent only when net delay and frame rate are both
     * positive and no retry is underway; for example, netDelay 40 with bitRate 2000 gives
     * onPingUpdate(40, 2000). The loop has no exit of its own and stops only when its job is
     * cancelled.
     */
    private fun startToGetVideoInfo() {
        videoInfoJob?.cancel()
        scopeIo { job ->
            videoInfoJob = job
            delay(1000L)
            while (true) {
                val vo = mHmcpVideoView?.clockDiffVideoLatencyInfo
                if (vo != null) {
                    if (vo.netDelay > 0 && vo.videoFps > 0 && !isRetry) {
                        cpCallback?.onPingUpdate(vo.netDelay, vo.bitRate.toInt())
                        val profile = MProfile(
                            vo.videoFps.toString(),
                            vo.bitRate.toString(),
                            vo.netDelay.toString()
                        )
                        cpCallback?.onProfileReceived(ParseUtils.obj2Json(profile))
                    }
                }
                delay(1000L)
            }
        }
    }

    private fun stopToGetVideoInfo() {
        videoInfoJob?.cancel()
    }

    /**
     * Messages waiting for the channel; sendCustomMessage fills it and the listener's onConnect
     * drains it.
     */
    private val awaitSendList = CopyOnWriteArrayList<String>()

    /**
     * Observes the BoxBus network connectivity event, bound to the activity binding's lifecycle
     * owner, and restarts the retry cycle when an event arrives during a retry. Nothing is
     * registered when the activity is not a BaseActivity or has no owner. The identity check on
     * the weak reference prevents duplicate observers for the same owner across sessions.
     */
    private fun toListenNetChange() {
        val baseActivity = activity
        if (baseActivity is BaseActivity<*>) {
            val lifecycleStorageOwner = baseActivity.mBinding.getLifecycleOwner()
            lifecycleStorageOwner?.let {
                if (netListenOwner?.get() === it) return
                netListenOwner = WeakReference(it)
                BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
                    .ACCESSIBILITY_EVENT().observe(it) {
                        if (isRetry) {
                            callbackRetry()
                        }
                    }
            }
        }
    }

    /**
     * Issues one screenshot request with the config's width, height and quality. A non-null result
     * list goes, together with the current device list, to savePicToLocal; a null list saves
     * nothing.
     */
    @Synchronized
    private fun toScreenshot(
        phoneIds: List<PhoneDetail>,
        configs: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH
    ) {
        launchResult4(
            {
                cpEngineRepository.getCPScreenshot(
                    phoneIds, configs.width, configs.height, configs.quality
                )
            }
        ) { uiState ->
            uiState.adapterUiFromResponseSingle2({ list: List<CPScreenshotVo>? ->
                list?.let { result ->
                    savePicToLocal(
                        result,
                        mScreenshotDevices
                    )
                }
            })
        }
    }

    /**
     * Each of these three methods sends a single key event to the remote device; with no view yet
     * they do nothing.
     */
    override fun clickCPBack() {
        BLog.d(" --->. clickCPBack ::: ")
        mHmcpVideoView?.sendKeyEvent(KeyType.KEY_BACK)
    }

    override fun clickCPHome() {
        BLog.d(" --->. clickCPHome ::: ")
        mHmcpVideoView?.sendKeyEvent(KeyType.KEY_HOME)
    }

    override fun clickCPMenu() {
        BLog.d(" --->. clickCPMenu ::: ")
        mHmcpVideoView?.sendKeyEvent(KeyType.KEY_MENU)
    }

    /**
     * Returns null for a missing or empty address. Otherwise the bundle holds just the profile
     * string: the one from setProfile if it was set, or the built-in table if not.
     */
    override fun getBundle(
        address: String?,
        port: Int,
        isExternalEncode: Boolean,
        portMapStr: String,
        playType: Int,
        isFullScreen: Boolean
    ): Bundle? {
        if (address.isNullOrEmpty()) return null
        val bundle = Bundle()
        if (profileJson.isEmpty()) {
            bundle.putString("profileJson", getProfileJson())
        } else {
            bundle.putString("profileJson", profileJson)
        }
        BLog.d(" --->. bundle > $bundle")
        return bundle
    }

    /**
     * Switches off the three Constants flags, then initialises HmcpManager with the access key id
     * and channel "box"; both outcomes of the init are only logged.
     */
    override fun init(context: Context) {
        BLog.d(" --->. init ::: ")
        Constants.IS_DEBUG = false
        Constants.IS_ERROR = false
        Constants.IS_INFO = false

        var mBundle = Bundle()
        mBundle.putString(HmcpManager.ACCESS_KEY_ID, mBid)
        mBundle.putString(HmcpManager.CHANNEL_ID, "box")
        HmcpManager.getInstance().init(
            mBundle, context,
            object : OnInitCallBackListener {
                override fun fail(msg: String) {
                    BLog.d("init fail--------$msg")
                }

                override fun success() {
                    BLog.d("init success--------")
                }
            }
        )
    }

    override fun onDestroy() {

    }

    override fun onPause() {
        mHmcpVideoView?.onPause()
    }

    /**
     * Passes 24 * 60 * 60 * 1000, which is 86,400,000, the number of milliseconds in a day.
     */
    override fun onRestart() {
        mHmcpVideoView?.onRestart(24 * 60 * 60 * 1000)
    }

    override fun onResume() {
        mHmcpVideoView?.onResume()
    }

    override fun onStart() {
        mHmcpVideoView?.onStart()
    }

    override fun onStop() {
    }

    override fun pauseControlCP() {
        BLog.d(" --->. pauseControlCP ::: ")
        mHmcpVideoView?.pauseGame()
    }

    /**
     * Only one CPCallback is held; a new registration replaces the previous one.
     */
    override fun registerCallback(callback: CPCallback) {
        BLog.d(" --->. registerCallback ::: ")
        cpCallback = callback
    }

    override fun registerScreenShotCallback(callback: ScreenShotCallback) {
        this.screenShotCallback = callback
    }

    override fun resetTerminated() {
        isTerminated = true
    }

    override fun resumeControlCP(isFullScreen: Boolean) {
        BLog.d(" --->. resumeControlCP ::: ")
        mHmcpVideoView?.restartGame(-1)
    }

    /**
     * Sends text over the view's transfer channel, encoded as UTF-8 by toByteArray. A message for
     * any phone id other than currPhoneId is logged and dropped. When the channel is not
     * connected, or there is no view, the message is queued instead.
     */
    override fun sendCustomMessage(phoneId: String, msg: String) {
        BLog.d("phoneId=$phoneId msg=$msg")
        if (currPhoneId != phoneId) {
            BLog.w("phoneId不匹配，忽略此消息[$currPhoneId!=$phoneId]")
            return
        }
        val transfer = mHmcpVideoView?.transferDelegate
        if (transfer?.isConnected == true) {
            val byteArray = msg.toByteArray()
            transfer.send(byteArray)
        } else {
            // queued until the transfer channel connects
            awaitSendList.add(msg)
        }
    }

    override fun sendCustomMessageByPckName(packageName: String, msg: String) {
        BLog.d("packageName=$packageName msg=$msg")
    }

    /**
     * Asks the view for a display sized from x by y, scaled so that the shorter side becomes base,
     * with height always the longer side. Base is 1080 with the string "480" when playType is 2 or
     * 3; otherwise it is 720 with an empty string. Only a successful change is passed to the
     * callback.
     */
    @Synchronized
    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
        var base = 720f
        var brq: String? = ""
        if (config?.playType == 2) {
            base = 1080f
            brq = "480"
        } else if (config?.playType == 3) {
            base = 1080f
            brq = "480"
        }
        var scale = 0f
        var height = ""
        var width = ""
        // For x = 1080, y = 1920 at base 720: scale 1.5, height 1280, width 720. For x = 1920, y =
        // 1080 the result is the same, so landscape input still yields a portrait height and
        // width.
        if (x < y) {
            scale = x / base
            height = (y / scale).toInt().toString()
            width = (x / scale).toInt().toString()
        } else {
            scale = y / base
            height = (x / scale).toInt().toString()
            width = (y / scale).toInt().toString()
        }
        BLog.d(" --->. setCloudScreenAspect ::: x = $x , y = $y scale = $scale , height = $height , width = $width")
        mHmcpVideoView?.setCustomDisplayInfo(
            height,
            width,
            brq,
            cpToken,
            config?.phoneId,
            object : HmCustomDisplayInfoCallback {
                override fun fail(msg: String?) {
                    BLog.d(" --->. setCloudScreenAspect >> fail: $msg , retryTimes: $retryTimes")
                }

                override fun success(result: Boolean) {
                    BLog.d(" --->. setCloudScreenAspect >> result: $result")
                    cpCallback?.onScreenSizeChanged()
                }

            })
        return
    }

    override fun setInputIdle(idleSecond: Int) {

    }

    /**
     * Stored for the next getBundle(address, ...) call, where it takes precedence over the
     * built-in table.
     */
    override fun setProfile(profileJson: String) {
        this.profileJson = profileJson
    }

    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        BLog.d(" --->. setProfile ::: profileLevel:$profileLevel isDefault:$isDefault")
    }

    /**
     * Creates a full-size video view for the activity, gives it the user id and token from the
     * stored config, attaches a new listener and starts playback with the bundle. The view is not
     * added to the layout here; the listener adds it to the view found by resId on first frame.
     */
    @SuppressLint("CommitTransaction")
    override fun startControlCP(
        activity: Activity,
        @IdRes resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit
    ) {
        // Stops any retry cycle left from a previous session before the new phone id is set.
        cancelRetry()
        currPhoneId = phoneId
        this.activity = activity
        mRootView = activity.findViewById(resId)
        val videoView = HmcpVideoView(activity)
        videoView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mHmcpVideoView = videoView
        videoView.visibility = View.VISIBLE
        val userInfo = UserInfo()
        userInfo.userId = config?.userId
        userInfo.userToken = config?.userToken
        videoView.setUserInfo(userInfo)
        val listener = MHmcpPlayerListener(activity, this)
        videoView.setHmcpPlayerListener(listener)
        videoView.play(bundle)

        // Registered after play, so the network observer follows this session's activity.
        toListenNetChange()
    }

    /**
     * Replaces the device list and restarts polling. obj must be a List, and its elements are read
     * as ScreenShotVo.Device once polling starts.
     */
    override fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {
        mScreenshotDevices.clear()
        mScreenshotDevices.addAll((obj as List<ScreenShotVo.Device>))
        screenshot(configs, interval)
    }

    /**
     * Ends the session: resets retry and latency state and clears the phone id, so later messages
     * are dropped. It then releases, stops and destroys the view, in that order.
     */
    override fun stopControlCP() {
        BLog.d(" --->. stopControlCP ::: ")
        resetStatus()
        currPhoneId = ""
        mHmcpVideoView?.release()
        mHmcpVideoView?.onStop()
        mHmcpVideoView?.onDestroy()
    }

    /**
     * Bumping the sequence ends a loop even when its job handle was not yet set at the time cancel
     * ran.
     */
    override fun stopScreenShot() {
        screenshotSeq++
        screenshotJob?.cancel()
    }

    /**
     * Takes one immediate screenshot of a single phone at QUALITY_HIGH; a phone whose supplier is
     * not 3 is ignored.
     */
    override fun updateScreenShot(phoneDetail: PhoneDetail) {
        try {
            if (phoneDetail.phoneSupplier != 3) {
                return
            }
            toScreenshot(mutableListOf(phoneDetail))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the config and builds the play bundle. Both tokens are generated with accessKey:
     * cToken from the package name, user id, user token and access key id, and cpToken from the
     * access key id, package name and phone id. cpToken is kept for setCloudScreenAspect. This
     * call must come before startControlCP, which reads the user details from the stored config.
     */
    override fun getBundle(config: HMCPhoneConfig): Bundle {
        this.config = config
        val bundle = Bundle()
        val cToken: String =
            CryptoUtils.generateCToken(
                "" + config.packageName + config.userId + config.userToken + mBid,
                accessKey
            )
        cpToken =
            CryptoUtils.generateCToken(mBid + config.packageName + config.phoneId, accessKey)
        isSettingCloudScreen = false
        bundle.putSerializable("orientation", config.orientation)
        //游戏包名
        bundle.putString("appName", config.packageName)
        bundle.putString("appChannel", config.channel)
        bundle.putString("cToken", cToken)
        bundle.putString("key_telribex_token", cpToken)
        bundle.putString("key_telribex_id", config.phoneId)
        bundle.putBoolean("openOrientationAdaptSwitch", true)
        bundle.putInt("streamType", config.streamType)
        return bundle
    }

    /**
     * Builds the default profile JSON. It has 4G, WIFI and WIRED groups that carry the same lists:
     * under keys 264 and 265, nine entries each, and every entry is four underscore-separated
     * numbers.
     */
    private fun getProfileJson(): String {
        return "{" +
                "\"4G\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"," +
                "\"2250_1920_1080_30\"" +
                "]" +
                "}," +
                "\"WIFI\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"," +
                "\"2250_1920_1080_30\"" +
                "]" +
                "}," +
                "\"WIRED\":{" +
                "\"264\":[" +
                "\"700_720_480_25\"," +
                "\"850_720_480_25\"," +
                "\"1000_720_480_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1280_720_25\"," +
                "\"2000_1280_720_25\"," +
                "\"2500_1920_1080_30\"," +
                "\"2750_1920_1080_30\"," +
                "\"3000_1920_1080_30\"" +
                "]," +
                "\"265\":[" +
                "\"450_720_480_25\"," +
                "\"600_720_480_25\"," +
                "\"750_720_480_25\"," +
                "\"1000_1280_720_25\"," +
                "\"1250_1280_720_25\"," +
                "\"1500_1280_720_25\"," +
                "\"1750_1920_1080_30\"," +
                "\"2000_1920_1080_30\"," +
                "\"2250_1920_1080_30\"" +
                "]" +
                "}" +
                "}"
    }

    /**
     * Pairs a layout resource id with a play bundle.
     */
    data class CacheConnect(
        var resId: Int,
        var bundle: Bundle?,
    )

    @Keep
    class MProfile(
        var fps: String,
        var br: String,
        var rtt: String
    )
}
