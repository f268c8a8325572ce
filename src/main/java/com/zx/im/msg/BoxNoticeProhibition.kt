package com.zx.im.msg

/**
 * description: 禁言群消息通知
 */
data class BoxNoticeProhibition(
        var userId: Long,
        var time: Long
)
