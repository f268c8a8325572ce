/*
 * Loads the common config from the remote source and converts that result into a request load
 * state.
 */
package com.zx.box.common.api

import com.zx.box.common.model.CommonConfigVo
import com.zx.net.RequestLoadState

suspend fun commonConfigRequest(): RequestLoadState<CommonConfigVo> {
    val result = CommonRepository.commonRemoteSource.getCommonConfig()
    return CommonRepository.convertResultVo2RequestState(result)
}
