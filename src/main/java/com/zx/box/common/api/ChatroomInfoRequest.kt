/*
 * Fetches chatroom info for a forum id, passing needLatestMessage through unchanged, then converts
 * the remote result into a load state.
 */
package com.zx.box.common.api

import com.zx.box.common.bean.ChatRoomInfoVo
import com.zx.net.RequestLoadState

suspend fun chatroomInfoRequest(
    forumId: Long,
    needLatestMessage: Int
): RequestLoadState<ChatRoomInfoVo> {
    val result = CommonRepository.commonRemoteSource.getChatroomInfo(forumId, needLatestMessage)
    return CommonRepository.convertResultVo2RequestState(result)
}
