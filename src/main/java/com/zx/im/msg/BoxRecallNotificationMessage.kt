package com.zx.im.msg

/**
 * description: 撤回通知
 *
 */
data class BoxRecallNotificationMessage(
        var operatorId: String = "", //操作ID
        var recallTime: Long = 0, //撤回时间
        var originalObjectName: String = "", //原始消息名
        var originalMessageContent: BoxMessageContent,
        var recallContent: String = "", //撤回消息内容
        var recallActionTime: Long = 0
)
