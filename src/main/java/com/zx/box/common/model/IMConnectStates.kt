/*
 * Pairs each IM connection state with an integer code.
 */
package com.zx.box.common.model

/**
 * IM聊天状态码
 */
enum class IMConnectStates(val code: Int) {
    ERROR(-1),SUCCESS(0)
    ;
}
