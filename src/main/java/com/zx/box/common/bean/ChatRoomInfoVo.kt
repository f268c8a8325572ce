/*
 * An immutable holder for a chat room's name, group id, online count and recent messages.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
data class ChatRoomInfoVo(
    val chatroomName: String?,
    val rongCloudGroupId: String,
    val onlineNum: Int,
    val latestMessageList: List<String>?,
)
