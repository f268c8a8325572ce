package com.zx.box.mine.model

/**
 * 服务圈类型
 */
object MineServiceType {
    /**
     * 默认类型
     */
    const val COMMON = 0

    /**
     * 数字
     */
    const val NUMBER = 1

    /**
     * 红点
     */
    const val DOT = 2
}
