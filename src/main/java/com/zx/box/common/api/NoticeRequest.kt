/*
 * Fetches the notice for a position remotely; the converted load state's data type allows a null
 * notice.
 */
package com.zx.box.common.api

import com.zx.box.common.model.NoticeVo
import com.zx.net.RequestLoadState

suspend fun noticeRequest(noticePosition: Int): RequestLoadState<NoticeVo?> {
    val result = CommonRepository.commonRemoteSource.getNotice(noticePosition)
    return CommonRepository.convertResultVo2RequestState(result)
}
