package com.zx.im.msg

/**
 * description: 禁止发布/解禁发布链接群消息通知
 *
 */

data class BoxNoticeBanSendUrl(
        var status: Int
)
