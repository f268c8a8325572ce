package com.zx.box.base.utils

import com.zx.box.BuildConfig

/**
 * Build-time values the app reads at run time: the channel (from the manifest's BOX_CHANNEL,
 * falling back to the build flavor), the store type, and the third-party ids of BuildConfig.
 */
object BuildConfigHelper {

    @get:JvmName("channelValue")
    var channel: String = BuildConfig.FLAVOR
        private set

    /**
     * BOX_STORE_TYPE of the manifest (0 when absent).
     */
    private var storeType: Int = 0

    val cloudStoreType: Int
        get() = storeType

    @JvmStatic
    fun init(channel: String) {
        this.channel = channel
    }

    @JvmStatic
    fun setCloudStoreType(type: Int) {
        storeType = type
    }

    @JvmStatic
    fun getChannel(): String = channel

    val wxAppId: String
        get() = BuildConfig.WxAppId

    val wxAppSecret: String
        get() = BuildConfig.WxAppSecret

    /**
     * The ICP filing number shown on the settings page.
     */
    val filings: String
        get() = BuildConfig.FILINGS

    @JvmStatic
    fun getQQAppId(): String = BuildConfig.QQAppId.toString()

    /**
     * The purchase agreement is shown (and must be accepted) when the build names one.
     */
    @JvmStatic
    fun isShowBuyAgreement(): Boolean = BuildConfig.BUY_AGREEMENT.isNotEmpty()
}
