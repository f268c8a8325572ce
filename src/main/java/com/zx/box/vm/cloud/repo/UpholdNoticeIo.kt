/*
 * Requests one phone's uphold notice from the remote source and converts it into a
 * RequestLoadState of UpholdNoticeVo.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.upholdNoticeIo(phoneId: String): RequestLoadState<UpholdNoticeVo> =
    convertResultVo2RequestState(
        remoteVmRemoteSource.upholdNotice(
            phoneId
        )
    )
