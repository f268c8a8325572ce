/*
 * Loads the logcat config list from the remote source and converts the remote result into a
 * request load state.
 */
package com.zx.box.common.api

import com.zx.box.common.model.LogcatConfigVo
import com.zx.net.RequestLoadState

suspend fun logcatConfigRequest(): RequestLoadState<List<LogcatConfigVo>> {
    val result = CommonRepository.commonRemoteSource.getLogcatConfig()
    return CommonRepository.convertResultVo2RequestState(result)
}
