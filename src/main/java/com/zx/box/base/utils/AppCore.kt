package com.zx.box.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.zx.box.base.vo.CPChannel
import com.zx.box.log.BLog

/**
 * The application object and the app-wide switches that several modules read.
 *
 * Some members are offered both as property and as function (appContext / getAppContext(),
 * resources / getResources(), screenshotType / setScreenshotType() ...) because callers use both
 * forms; the JVM names of the property accessors are moved aside so the two do not clash.
 */
object AppCore {

    private var app: Application? = null

    /**
     * Called by the Application as early as possible. Until then the process' current application
     * is looked up on demand.
     */
    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun application(): Application {
        return app ?: currentApplication()?.also { app = it }
        ?: throw IllegalStateException("AppCore: no Application yet")
    }

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as? Application
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun context(): Context = application()

    @JvmStatic
    fun getAppContext(): Context = application()

    @get:JvmName("appContextValue")
    val appContext: Context
        get() = application()

    @JvmStatic
    fun getResources(): Resources = application().resources

    @get:JvmName("resourcesValue")
    val resources: Resources
        get() = application().resources

    // ---------------------------------------------------------------- visitor / device

    /**
     * Whether the app lets people in as visitors (visitor login when nobody is logged in).
     */
    var visitorMode: Boolean = true

    fun isVisitorMode(): Boolean = visitorMode

    /**
     * A tablet: the smallest screen width is 600dp or more.
     */
    fun isPad(): Boolean = try {
        application().resources.configuration.smallestScreenWidthDp >= 600
    } catch (e: Exception) {
        false
    }

    // ---------------------------------------------------------------- backend answers

    /**
     * Backend result codes that mean the token is no longer valid and the user has to log in
     * again (DecodeResponseBodyConverter then posts TOKEN_ERROR_EVENT).
     */
    val reLoginCodes: MutableSet<Int> = mutableSetOf(401)

    fun isNeedReLogin(code: Int): Boolean = reLoginCodes.contains(code)

    // ---------------------------------------------------------------- cloud phone stream config

    /**
     * How cloud-phone screenshots are taken (0 / 1), from the common config.
     */
    @set:JvmName("putScreenshotType")
    var screenshotType: Int = 0

    fun setScreenshotType(value: Int) {
        screenshotType = value
    }

    /**
     * 1: the stream is reached by IP, otherwise by domain name.
     */
    @set:JvmName("putStreamHost")
    var streamHost: Int = 0

    fun setStreamHost(value: Int) {
        streamHost = value
    }

    /**
     * Preferred carrier of the stream address ("dx", ...).
     */
    @set:JvmName("putStreamNetwork")
    var streamNetwork: String = "dx"

    fun setStreamNetwork(value: String) {
        streamNetwork = value
    }

    fun isUseIp(): Boolean = streamHost == 1

    private var controlCPChannel: CPChannel = CPChannel.ISV

    fun getControlCPChannel(): CPChannel = controlCPChannel

    // ---------------------------------------------------------------- session state

    var currentTeamId: Long? = null

    var isEnableObsLogcat: Boolean = false

    fun enableObsLogcat(enable: Boolean) {
        isEnableObsLogcat = enable
    }

    private var needUpGrade = false

    fun setIsNeedUpGrade(value: Boolean) {
        needUpGrade = value
    }

    fun getIsNeedUpGrade(): Boolean = needUpGrade

    private var userCloseLocalAD = false

    fun setUserCloseLocalAD(value: Boolean) {
        userCloseLocalAD = value
    }

    fun isUserCloseLocalAD(): Boolean = userCloseLocalAD

    /**
     * Notes that screen [from] was destroyed on its way to [to].
     */
    fun sendDestroyState(from: String, to: String) {
        BLog.d("destroy $from -> $to")
    }
}
