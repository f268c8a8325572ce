/*
 * Passes phoneSupplier and then phoneId, in that order, to the remote exchangeTelriBexTime call
 * inside runInIO.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.exchangeTelriBexTime(phoneSupplier: Int, phoneId: String):
        RequestLoadState<Any> = runInIO {
    convertResultVo2RequestState(remoteVmRemoteSource.exchangeTelriBexTime(
        phoneSupplier, phoneId
    ))
}
