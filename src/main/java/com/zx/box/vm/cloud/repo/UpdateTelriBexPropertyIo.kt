/*
 * Passes phoneId and isShow to the remote TelriBex property update and converts the reply into a
 * RequestLoadState of UpdateTelriBexVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.UpdateTelriBexVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.updateTelriBexPropertyIo(
    phoneId: String,
    isShow: Boolean
): RequestLoadState<UpdateTelriBexVo> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.updateTelriBexProperty(
            phoneId,
            isShow
        )
    )
