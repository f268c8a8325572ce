package com.zx.box.common.imageloader.core.model

/**
 * 不规则圆角: corner [radius] and [margin] in px, and which corners are rounded.
 */
data class SquareRoundVo @JvmOverloads constructor(
    var radius: Int = 0,
    var margin: Int = 0,
    var cornerType: CornerType = CornerType.ALL
)
