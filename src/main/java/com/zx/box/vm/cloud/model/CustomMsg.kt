package com.zx.box.vm.cloud.model

/**
 * No field has a default, so all three must be supplied.
 */
data class CustomMsg(
    val msgType: Int, //消息类型
    val flag: Int, //消息标志
    /**
     * 消息内容
     */
    val content: String
)
