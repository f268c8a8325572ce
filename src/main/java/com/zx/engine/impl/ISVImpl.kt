/*
 * Adapts the TelriBexClient cloud-phone streaming SDK to the ICPEngine interface. It starts a
 * stream into a PlayerFragment from a Bundle built by getBundle, and forwards key presses, picture
 * profiles, messages and screenshot requests to the SDK. SDK events come back through the callback
 * object and are turned into CPCallback and ScreenShotCallback calls. isTerminated decides whether
 * startControlCP connects or calls onUnReady. isRetry and retryJob, guarded by retryLock, drive a
 * timed retry loop that a network-available event starts after the SDK reports retry code 5021103.
 * Events that arrive before registerCallback are dropped, since every forward goes through a
 * null-safe call.
 */
package com.zx.engine.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.KeyEvent
import androidx.annotation.IdRes
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.telribex.client.api.TelriBexClient
import com.google.gson.Gson
import com.cylara.acsdk.widget.PlayerFragment
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.util.RatioUtil
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.util.HevcDecodeDetector
import com.zx.net.init.service.UserTokenService
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

class ISVImpl : ICPEngine {
    /**
     * Set by startControlCP and read by toListenNetChange to find the lifecycle owner used for
     * network events.
     */
    private var activity: Activity? = null
    private var weakReference: WeakReference<Context>? = null
    private var cacheConnect: CacheConnect? = null
    internal var cpCallback: CPCallback? = null
    private var screenShotCallback: ScreenShotCallback? = null

    /**
     * 配置（档位）
     */
    private var profileLevel = 0
    /**
     * Stays empty until setProfile is called; getBundle then uses the built-in table from
     * getProfileJson instead.
     */
    private var profileJson = ""
    /**
     * True means no live session, so startControlCP connects; false makes startControlCP call
     * onUnReady.
     */
    private var isTerminated: Boolean = false
    /**
     * Armed only by onRetry with 5021103 and cleared by cancelRetry; the network listener starts
     * the retry loop only while it is true.
     */
    private var isRetry: Boolean = false
    private var retryJob: Job? = null
    /**
     * Serialises cancelRetry and callbackRetry, so clearing and re-arming isRetry and swapping
     * retryJob don't interleave.
     */
    private val retryLock = Any()
    /**
     * Held weakly so the activity's lifecycle owner is not kept alive, and compared by identity so
     * one owner is observed only once.
     */
    private var netListenOwner: WeakReference<Any>? = null
    /**
     * Only messages addressed to this id are sent by sendCustomMessage.
     */
    private var currPhoneId: String = ""

    /**
     * Local codes that onFailure handles alongside the SDK's own numeric codes.
     */
    object ISVError {
        const val CODE_PAUSE_TIMEOUT = 7000
        const val CODE_LOADING_TIMEOUT = 7001
    }

    data class CacheConnect(var resId: Int, var bundle: Bundle?)

    /**
     * Starting as terminated lets the first startControlCP connect.
     */
    init {
        isTerminated = true
    }

    /**
     * Resolved through the router on first use; the as cast throws if the route yields anything
     * other than a UserTokenService.
     */
    private val userTokenService by lazy {
        BoxRouter.navigation("/network_module/service/token") as UserTokenService
    }

    /**
     * Registered with the SDK in init; every event handled here is logged and, where useful,
     * forwarded.
     */
    private val callback = object : TelriBexClient.Callback {
        override fun onExitConfirm() {
            BLog.d(" --->. onExitConfirm ::: ")
        }

        override fun onExtMessageReceived(act: Activity?, message: String?) {
            BLog.d(" --->. onExtMessageReceived ::: message >>> $message")
            message ?: return
            cpCallback?.onExtMessageReceived(message)
        }

        override fun onFailure(errcode: Int, message: String?) {
            BLog.e(" --->. onFailure ::: code >>> $errcode ... message >>> $message")

            // Marking the session terminated lets the next startControlCP reconnect, and any
            // running retry loop is stopped.
            isTerminated = true
            cancelRetry()
            when (errcode) {
                ISVError.CODE_PAUSE_TIMEOUT, 5021017 -> {
                    cpCallback?.onBackground()
                }
                5021002 -> {
                    cpCallback?.onTokenError()
                }
                ISVError.CODE_LOADING_TIMEOUT, 5021019 -> {
                    cpCallback?.onFrameDisconnected()
                }
                5021100, 5021103 -> {
                    cpCallback?.onDisconnected()
                }
            }
            cpCallback?.onFailure(errcode, message)
        }

        override fun onSuccess() {
            // Clearing the flag makes later startControlCP calls call onUnReady instead of opening
            // a second connection.
            isTerminated = false
            cancelRetry()
            BLog.d(" --->. onSuccess ::: ")
            cpCallback?.onSuccess()
        }

        override fun onTerminated() {
            BLog.d(" --->. onTerminated ::: ")
            isTerminated = true
            cancelRetry()
            cpCallback?.onTerminated()
        }

        override fun onUserExit() {
            BLog.d(" --->. onUserExit ::: ")
        }

        override fun onUserIdle() {
            BLog.d(" --->. onUserIdle ::: ")
            cpCallback?.onUserIdle()
        }

        override fun onAcquireCtrl(info: String?) {
            BLog.d(" --->. onAcquireCtrl ::: info >>> $info")
        }

        override fun onOrientationChange(orientation: Int) {
            BLog.d(" --->. onOrientationChange ::: orientation >>> $orientation")
            // Only orientations 0 and 1 are forwarded; any other value is logged and dropped.
            when (orientation) {
                0, 1 -> {
                    cpCallback?.onOrientationChange(orientation)
                }
                else -> {
                }
            }
        }

        override fun onProfileReceived(profile: String?) {
            BLog.d(" --->. onProfileReceived ::: profile >>> $profile")
            profile ?: return
            cpCallback?.onProfileReceived(profile)
        }

        override fun onScreenshotAuthFailed(devId: String?) {
            BLog.d(" --->. onScreenshotAuthFailed ::: devId >>> $devId")
        }

        override fun onScreenshotUpdate(phoneId: String?, path: String?) {
            BLog.d(" --->. onScreenshotUpdate ::: phoneId >>> $phoneId ... path >>> $path")
            // Only the phone id is forwarded; the path is just logged.
            phoneId ?: return
            screenShotCallback?.onScreenshotUpdate(phoneId)
        }

        override fun onSlotsInfo(slotsInfo: String?) {
            BLog.d(" --->. onSlotsInfo ::: slotsInfo >>> $slotsInfo")
        }

        override fun onRetry(errcode: Int) {
            BLog.d(" --->. errCode >>> $errcode")
            // This only arms the retry; the loop itself is started later by the network listener
            // in toListenNetChange.
            if (errcode == 5021103) {
                isRetry = true
                cpCallback?.onRetry(errcode)
            }
        }

    }

    override fun pauseControlCP() {
        BLog.d(" --->. pauseControlCP ::: ")
        // Pause and resume both map to pauseStreaming, with true and false.
        TelriBexClient.pauseStreaming(true)
    }

    override fun resumeControlCP(isFullScreen: Boolean) {
        BLog.d(" --->. resumeControlCP ::: ")
        TelriBexClient.pauseStreaming(false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化
     */
    override fun init(context: Context) {
        BLog.d(" --->. init ::: ")
        TelriBexClient.init(context, callback, true)
        TelriBexClient.enablePlayerStretch(false);
    }

    override fun clickCPHome() {
        BLog.d(" --->. clickCPHome ::: ")
        TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_HOME)
    }

    override fun clickCPBack() {
        BLog.d(" --->. clickCPBack ::: ")
        TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_BACK)
    }

    override fun clickCPMenu() {
        BLog.d(" --->. clickCPMenu ::: ")
        // The menu action is sent as the app-switch key, not as a menu key.
        TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_APP_SWITCH)
    }

    override fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean) {
        BLog.d(" --->. setCloudScreenAspect ::: x = $x , y = $y")
        TelriBexClient.setCloudScreenAspect(x, y)
    }

    override fun setProfile(profileJson: String) {
        // Only stored; it takes effect in the next getBundle call, not in a running session.
        this.profileJson = profileJson
    }

    /**
     * 配置（档位）
     */
    override fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        // Cached for getProfileLevel; isDefault picks setDefaultProfile over setProfile.
        this.profileLevel = profileLevel
        BLog.d(" --->. setProfile ::: profileLevel:$profileLevel isDefault:$isDefault")
        if (isDefault)
            TelriBexClient.setDefaultProfile(profileLevel)
        else
            TelriBexClient.setProfile(profileLevel)
    }

    override fun getProfileLevel() = profileLevel

    override fun setInputIdle(idleSecond: Int) {
        BLog.d(" --->. setInputIdle ::: ")
        TelriBexClient.setInputIdle(idleSecond)
    }

    /**
     * Binds and starts the SDK on the fragment at resId, then attaches it. A null bundle returns
     * at once, which is how an empty address from getBundle ends up as a silent no-op. A missing
     * fragment or a fragment of another type makes the cast throw, and the catch turns that into a
     * logged failure.
     */
    private fun doConnect(activity: Activity, @IdRes resId: Int, bundle: Bundle?) {
        bundle ?: return
        try {
            val fragment =
                activity.fragmentManager.findFragmentById(resId) as PlayerFragment
            TelriBexClient.bindFragment(fragment)
            TelriBexClient.start(fragment, bundle)
            activity.fragmentManager.beginTransaction().attach(fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.d(" --->. ${e.printStackTrace()}")
            return
        }

    }

    @SuppressLint("CommitTransaction")
    override fun startControlCP(
        activity: Activity,
        @IdRes resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit
    ) {
        BLog.d(" --->. startControlCP ::: ")
        // Stored before the terminated check, so sendCustomMessage targets this phone even when
        // onUnReady runs.
        currPhoneId = phoneId
        this.activity = activity
        if (isTerminated) {
            doConnect(activity, resId, bundle)
        } else {
            onUnReady.invoke()
        }

        // Called on every start; the identity check in toListenNetChange prevents duplicate
        // observers.
        toListenNetChange()
    }

    private fun toListenNetChange() {
        // Only a BaseActivity whose binding has a lifecycle owner gets network listening; any
        // other activity returns here.
        val lifecycleOwner =
            (activity as? BaseActivity<*>)?.mBinding?.lifecycleOwner ?: return
        if (netListenOwner?.get() === lifecycleOwner) return
        netListenOwner = WeakReference(lifecycleOwner)
        BoxBus.get()
            .of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT()
            .observe(lifecycleOwner) {
                BLog.d("--->. ACCESSIBILITY_EVENT : ${it.isAccessible}")
                // A network-available event restarts retries only after the SDK has armed isRetry
                // with 5021103.
                if (it.isAccessible) {
                    if (isRetry) {
                        BLog.d("--->. callbackRetry")
                        callbackRetry()
                    }
                }
            }
    }

    /**
     * Runs at most ten onRetry(-1) calls: 200 ms, then per pass a call, 2000 ms, and 200 ms more
     * unless ten is reached. That gives 200 + 10×2000 + 9×200 = 22000 ms at most. The loop ends
     * early once isRetry is false.
     */
    private fun callbackRetry() {
        synchronized(retryLock) {
            // Cancels any earlier loop so two loops never call onRetry at the same time.
            cancelRetry()
            // cancelRetry just cleared the flag, so it is set again here before the new job
            // starts.
            isRetry = true
            scopeIo {
                // Keeping the job lets cancelRetry stop it at its next delay, since delay is a
                // cancellable suspension.
                retryJob = it
                var count = 0
                delay(200)
                while (true) {
                    if (isRetry) {
                        scope {
                            BLog.d("--->. cpCallback?.onRetry")
                            cpCallback?.onRetry(-1)
                        }
                    }
                    count++
                    delay(2000)
                    if (count >= 10) {
                        break
                    }
                    if (isRetry) {
                        delay(200)
                    } else {
                        break
                    }
                }
            }
        }

    }

    private fun cancelRetry() {
        synchronized(retryLock) {
            // Clearing the flag also ends a loop at its next isRetry check, even if the cancel
            // arrives late.
            isRetry = false
            retryJob?.cancel()
        }
    }

    override fun resetTerminated() {
        // Clears the flag without any SDK call, so the next startControlCP calls onUnReady until a
        // failure or termination sets it again.
        isTerminated = false
    }

    override fun stopControlCP() {
        BLog.d(" --->. stopControlCP ::: ")
        // isTerminated is not changed here; it changes only through SDK callbacks or
        // resetTerminated.
        cancelRetry()
        TelriBexClient.stop()
    }

    override fun sendCustomMessage(phoneId: String, msg: String) {
        BLog.d(" --->. sendCustomMessage ::: $msg currPhoneId:$currPhoneId targetPhoneId:$phoneId")
        // Messages for any other phone id are logged and dropped.
        if (currPhoneId == phoneId) {
            TelriBexClient.sendExtMessageToCloud(msg)
        } else {
            BLog.w("ignore msg![phoneId:${phoneId}]")
        }
    }

    override fun sendCustomMessageByPckName(packageName: String, msg: String) {
    }

    override fun registerCallback(cpCallback: CPCallback) {
        BLog.d(" --->. registerCallback ::: ")
        this.cpCallback = cpCallback
    }

    override fun registerScreenShotCallback(screenShotCallback: ScreenShotCallback) {
        this.screenShotCallback = screenShotCallback
    }

    /**
     * obj must be a List, or the cast throws; element types are not checked. screenshotType 1
     * keeps devices passing isIsv(supplier, vencType), and 0 keeps those passing
     * isIsvShot(supplier). Any other type keeps none, so the list is empty.
     */
    override fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {
        val list = mutableListOf<ScreenShotVo.Device>()
        (obj as List<ScreenShotVo.Device>).forEach {
            if (AppCore.screenshotType == 1 && CPSupplier.isIsv(
                    it.supplier, it.vencType
                )
            ) {
                list.add(it)
            } else if (AppCore.screenshotType == 0 && CPSupplier.isIsvShot(it.supplier)) {
                list.add(it)
            }
        }

        // An empty selection disconnects all screenshot devices rather than connecting none.
        if (list.isNullOrEmpty()) {
            stopScreenShot()
        } else {
            startShot(list, configs, interval)
        }

    }

    override fun stopScreenShot() {
        BLog.d(" --->. stopScreenShot ::: ")
        TelriBexClient.disconnectDevices()
    }

    override fun updateScreenShot(phoneDetail: PhoneDetail) {
        // Same supplier filter as startScreenShot, but here a screenshotType other than 0 or 1
        // passes both checks, so the update is sent.
        if (AppCore.screenshotType == 0 && !CPSupplier.isIsvShot(phoneDetail.phoneSupplier)) {
            return
        }
        if (AppCore.screenshotType == 1 && !CPSupplier.isIsv(
                phoneDetail.phoneSupplier,
                phoneDetail.vencType
            )
        ) {
            return
        }

        BLog.d(" --->. updateScreenShot ::: phoneId = ${phoneDetail.phoneId}")
        TelriBexClient.updateScreenShot(true, phoneDetail.phoneId)
    }

    override fun getBundle(
        address: String?,
        port: Int,
        isExternalEncode: Boolean,
        portMapStr: String,
        playType: Int,
        isFullScreen: Boolean
    ): Bundle? {
        // A null or empty address yields null, which doConnect treats as nothing to start.
        if (address == null || address.isNullOrEmpty()) {
            return null
        }

        val bundle = Bundle()
        bundle.putBoolean("free_aspect", true)

        // Full screen uses the device's real pixel size; otherwise the size is a fixed 720×1280.
        if (isFullScreen) {
            val realSize = RatioUtil.getRealSize()
            bundle.putInt("screen_width", realSize.x)
            bundle.putInt("screen_height", realSize.y)
        } else {
            bundle.putInt("screen_width", 720)
            bundle.putInt("screen_height", 1280)
        }

        // The useHEVC key is added only for a positive playType, judged on the size from
        // getTargetSize.
        if (playType > 0) {
            val targetSize = getTargetSize(playType, isFullScreen)
            bundle.putBoolean(
                "useHEVC",
                HevcDecodeDetector.checkIsSupportWithSize(targetSize.width, targetSize.height)
            )
        }

        if (isExternalEncode) {
            bundle.putInt("vencType", 1)
        }
        bundle.putString("address", address)
        bundle.putInt("aport", port)
        bundle.putString("userId", getUserId())
        bundle.putString("token", getToken())
        bundle.putBoolean("show_menu", false)
        bundle.putInt("orientation", 1)

        if (portMapStr.isNotEmpty()) {
            bundle.putString("portmaps", portMapStr)
        }

        // An empty stored profile falls back to the built-in table.
        if (this.profileJson.isEmpty()) {
            bundle.putString("profileJson", getProfileJson())
        } else {
            bundle.putString("profileJson", this.profileJson)
        }

        BLog.d("bundle > ${bundle.keySet()}")

        return bundle
    }

    /**
     * Fixed fallback table with three network keys, each holding two codec lists of nine
     * underscore-joined entries.
     */
    private fun getProfileJson(): String {
        return "{\"4G\":{\"264\":[\"700_720_480_25\",\"850_720_480_25\",\"1000_720_480_25\",\"1500_1280_720_25\",\"1750_1280_720_25\",\"2000_1280_720_25\",\"2500_1920_1080_30\",\"2750_1920_1080_30\",\"3000_1920_1080_30\"],\"265\":[\"450_720_480_25\",\"600_720_480_25\",\"750_720_480_25\",\"1000_1280_720_25\",\"1250_1280_720_25\",\"1500_1280_720_25\",\"1750_1920_1080_30\",\"2000_1920_1080_30\",\"2250_1920_1080_30\"]},\"WIFI\":{\"264\":[\"700_720_480_25\",\"850_720_480_25\",\"1000_720_480_25\",\"1500_1280_720_25\",\"1750_1280_720_25\",\"2000_1280_720_25\",\"2500_1920_1080_30\",\"2750_1920_1080_30\",\"3000_1920_1080_30\"],\"265\":[\"450_720_480_25\",\"600_720_480_25\",\"750_720_480_25\",\"1000_1280_720_25\",\"1250_1280_720_25\",\"1500_1280_720_25\",\"1750_1920_1080_30\",\"2000_1920_1080_30\",\"2250_1920_1080_30\"]},\"WIRED\":{\"264\":[\"700_720_480_25\",\"850_720_480_25\",\"1000_720_480_25\",\"1500_1280_720_25\",\"1750_1280_720_25\",\"2000_1280_720_25\",\"2500_1920_1080_30\",\"2750_1920_1080_30\",\"3000_1920_1080_30\"],\"265\":[\"450_720_480_25\",\"600_720_480_25\",\"750_720_480_25\",\"1000_1280_720_25\",\"1250_1280_720_25\",\"1500_1280_720_25\",\"1750_1920_1080_30\",\"2000_1920_1080_30\",\"2250_1920_1080_30\"]}}"
    }

    override fun getBundle(config: HMCPhoneConfig): Bundle? {
        return super.getBundle(config)
    }


    /**
     * The ScreenShotVo is turned into JSON with Gson and parsed again into the JSONObject the SDK
     * takes. interval is in milliseconds and becomes whole seconds by integer division, so 2500
     * gives 2 and 999 gives 0. Only that parse can raise the caught JSONException.
     */
    private fun startShot(
        devices: List<ScreenShotVo.Device>, configs: ScreenShotConfig, interval: Long
    ) {
        // the first constructor argument keeps its default value
        val root = ScreenShotVo(
            token = getToken(),
            compressRatio = configs.compressRatio,
            quality = configs.quality,
            devices = devices
        )

        try {
            val gson = Gson()
            val json = gson.toJson(root)
            val jsonObject = JSONObject(json)
            BLog.d(" --->. startScreenShot ::: devices >>> ${devices.size} ... interval >>> $interval")
            TelriBexClient.connectDevices(jsonObject, (interval / 1000).toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun tryConnect() {
        try {
            weakReference?.get()?.run {
                BLog.d("尝试连接")
                doConnect(this as Activity, cacheConnect?.resId!!, cacheConnect?.bundle)
                weakReference = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * playType 2 or 3 targets a width of 1080, and any other a width of 720. In full screen the
     * height follows the screen ratio: on a 720×1280 screen the ratio is 0.5625, so playType 2
     * gives 1080×1920. Otherwise the fixed default height is used.
     */
    private fun getTargetSize(playType: Int, isFullScreen: Boolean): Size {
        val realSize = RatioUtil.getRealSize()
        val ratio = realSize.x.toFloat() / realSize.y
        val targetWidth: Int
        val defaultHeight: Int
        if (playType == 2 || playType == 3) {
            targetWidth = 1080
            defaultHeight = 1920
        } else {
            targetWidth = 720
            defaultHeight = 1280
        }
        val targetHeight: Int = if (isFullScreen) {
            (targetWidth / ratio).toInt()
        } else {
            defaultHeight
        }

        return Size(targetWidth, targetHeight)
    }

    /**
     * Both values come from the lazily resolved token service; the user id is turned into a
     * string.
     */
    private fun getToken(): String = userTokenService.getToken()

    private fun getUserId(): String = userTokenService.getUserId().toString()
}
