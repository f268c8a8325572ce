/*
 * Fetches Agora RTM and RTC tokens through AgoraTokenRepo and passes each token to a caller
 * callback. RTC tokens are first looked up in VMMMKVUtil under the phone id; a fresh enough entry
 * is used without a request, and otherwise a fetched token is saved back there. The rtcToken and
 * getRtcTokenTime fields mirror the last RTC token delivered and its timestamp.
 */
package com.zx.box.agora

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class AgoraTokenViewModel : BaseViewModel() {

    // Cached RTC tokens are reused for 20 hours
    private val TOKEN_EXPIRE_DURATION = 60 * 20 * 60 * 1000

    private val agoraTokenRepo by lazy { AgoraTokenRepo() }

    var rtcToken: String = ""
    var getRtcTokenTime: Long = 0


    fun getRtmToken(rtmUserId: String, success: ((String?) -> Unit) = {}) {
        launchResult2(
            block = { agoraTokenRepo.getRtmToken(rtmUserId) },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { tokenVo -> success(tokenVo?.token) })
            })
    }

    fun getRtcToken(
        rtcUserId: Int?,
        phoneId: String,
        isCache: Boolean = true,
        success: (String?) -> Unit = {}
    ) {
        if (isCache) {
            val cacheToken = VMMMKVUtil.loadRtcToken(phoneId)
            // A token saved 19 hours ago is 68,400,000 ms old, which is under 72,000,000, so it is
            // reused.
            if (cacheToken != null &&
                System.currentTimeMillis() - cacheToken.updateTime < TOKEN_EXPIRE_DURATION
            ) {
                getRtcTokenTime = cacheToken.updateTime
                rtcToken = cacheToken.token!!
                success(cacheToken.token)
                return
            }
        }
        // If the cache is skipped or stale and rtcUserId is null, nothing is requested and success
        // is never called.
        rtcUserId?.let {
            launchResult2(
                block = { agoraTokenRepo.getRtcToken(it, phoneId) },
                onComplete = {
                    it.adapterUiFromResponseSingle2(success = { tokenVo ->
                        getRtcTokenTime = System.currentTimeMillis()
                        rtcToken = tokenVo?.token!!
                        VMMMKVUtil.setRtcToken(phoneId, tokenVo.token)
                        success(tokenVo.token)
                    })
                })
        }

    }

}
