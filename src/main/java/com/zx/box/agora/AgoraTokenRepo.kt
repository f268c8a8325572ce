/*
 * Gives callers the RTC and RTM token requests as RequestLoadState values: each method moves to
 * the IO dispatcher, awaits the remote source, then converts the ResultVo it receives.
 */
package com.zx.box.agora

import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AgoraTokenRepo : BaseRepository() {


    /**
     * Created on first access and kept for the repository's lifetime.
     */
    private val networkRemoteSource: AgoraTokenRemoteSource by lazy {
        AgoraTokenRemoteSource()
    }


    /**
     * 获取rtc token
     */
    suspend fun getRtcToken(rtcUserId: Int, phoneId: String): RequestLoadState<TokenVo> =
        withContext(Dispatchers.IO) {
            val response = networkRemoteSource.getRtcToken(rtcUserId, phoneId)
            // The response is mapped by the inherited converter and returned unchanged.
            return@withContext convertResultVo2RequestState(response)
        }


    /**
     * 获取rtm token
     */
    suspend fun getRtmToken(rtmUserId: String): RequestLoadState<TokenVo> =
        withContext(Dispatchers.IO) {
            // Follows the same path as the RTC call; only the request body differs.
            val response = networkRemoteSource.getRtmToken(rtmUserId)
            return@withContext convertResultVo2RequestState(response)
        }

}
