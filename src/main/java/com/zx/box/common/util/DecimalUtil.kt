package com.zx.box.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确小数运算
 */
object DecimalUtil {

    /** Removes binary rounding noise, e.g. 0.1 * 3 -> 0.3 (rounded half up to 2 places). */
    @JvmStatic
    fun doubleValue(value: Double): Double =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** [dividend] / [divisor] with [scale] decimals, rounded by [roundingMode], as plain text. */
    @JvmStatic
    fun divideWithRoundingModeAndScale(
        dividend: String,
        divisor: String,
        roundingMode: RoundingMode,
        scale: Int
    ): String = BigDecimal(dividend).divide(BigDecimal(divisor), scale, roundingMode).toPlainString()
}
