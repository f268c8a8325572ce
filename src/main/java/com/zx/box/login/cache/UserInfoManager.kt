/*
 * Keeps the logged-in user's and a visitor's UserInfoVo in the default MMKV instance under two
 * separate keys, shared through the single instance from getInstance. Writes ignore null, each
 * clear method removes only its own key, and each getter decodes on every read, giving null when
 * nothing is stored.
 */
package com.zx.box.login.cache

import com.tencent.mmkv.MMKV
import com.zx.box.common.cache.user.UserInfoVo
import kotlin.jvm.JvmStatic

class UserInfoManager private constructor() {
    var mmkv: MMKV? = null
    private val key = "box_cache_user_info"
    private val visitorKey = "box_cache_visitor_info"
    fun cacheUserInfo(userInfoVo: UserInfoVo?) {
        if (userInfoVo == null) return
        mmkv!!.encode(key, userInfoVo)
    }

    fun cacheVisitorInfo(userInfoVo: UserInfoVo?) {
        if (userInfoVo == null) return
        mmkv!!.encode(visitorKey, userInfoVo)
    }

    fun clearCache() {
        mmkv!!.removeValueForKey(key)
    }

    fun clearVisitorCache() {
        mmkv!!.removeValueForKey(visitorKey)
    }

    val userInfoVo: UserInfoVo?
        get() = mmkv!!.decodeParcelable(key, UserInfoVo::class.java)

    val visitorInfoVo: UserInfoVo?
        get() = mmkv!!.decodeParcelable(visitorKey, UserInfoVo::class.java)

    object Holder {
        val instance: UserInfoManager = UserInfoManager()
    }

    init {
        // This runs when Holder is first accessed, so MMKV must be initialized before then.
        mmkv = MMKV.defaultMMKV()
    }

    companion object {
        @JvmStatic
        fun getInstance(): UserInfoManager = Holder.instance
    }
}
