/*
 * Calls the remote enterPhone with no arguments inside runInIO, yielding RequestLoadState<Any>.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.enterPhone(): RequestLoadState<Any> =
    runInIO { convertResultVo2RequestState(remoteVmRemoteSource.enterPhone()) }
