/*
 * Sends the user TelriBex list to the remote sort update and converts the result into a
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.updateTelriBexSortIo(
    userTelriBexList: ArrayList<Any>
): RequestLoadState<Any> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.updateTelriBexSort(userTelriBexList)
    )
