/*
 * Forwards the phone IDs, phoneSupplier and moveUpFlag to the remote upgrade call and returns its
 * converted RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.upgradePhoneIo(
    phoneIds: Array<String>,
    phoneSupplier: Int,
    moveUpFlag: Int
): RequestLoadState<Any> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.upgradePhone(phoneIds, phoneSupplier, moveUpFlag)
    )
