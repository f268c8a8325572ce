package com.zx.im.msg

/**
 * description: 开启全员禁言群消息通知
 */
data class BoxNoticeAllProhibition(
        var status: Int
)
