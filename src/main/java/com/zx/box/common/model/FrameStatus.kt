/*
 * Frame status codes; FrameVo starts with NOT_OBTAINED as its default status.
 */
package com.zx.box.common.model

object FrameStatus {
    //待领取
    const val WAIT_RECEIVE = 0
    //未获得
    const val NOT_OBTAINED = 3
}
