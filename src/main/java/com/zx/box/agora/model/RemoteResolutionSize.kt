/*
 * Groups three Int constants for resolution display modes, numbered 0, 1 and 2.
 */
package com.zx.box.agora.model

object RemoteResolutionSize {
    //全屏适配
    const val SIZE_FULL_SCREEN = 0
    //标准
    const val SIZE_STANDARD = 1
    //不全屏
    const val SIZE_UN_FULL = 2
}
