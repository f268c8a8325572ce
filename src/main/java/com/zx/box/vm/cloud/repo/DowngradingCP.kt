/*
 * Calls the remote downgradingCP for one phoneId inside runInIO, typed as RequestLoadState<Any>.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.downgradingCP(phoneId: String): RequestLoadState<Any> =
    runInIO { convertResultVo2RequestState(remoteVmRemoteSource.downgradingCP(phoneId)) }
