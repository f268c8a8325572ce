package com.zx.box.common.burypoint

/**
 *
 *@description 埋点类型
 *
 */
object TypeFlag {
    /**
     * Each value names one record kind, so keep the values distinct.
     */
    const val PAGE = 1//页面
    const val EVENT = 2//事件
    const val EXPOSURE = 3//曝光
}
