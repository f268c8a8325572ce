package com.zx.box.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额显示
 */
object NumberUtil {

    /** Rounds half up to two decimal places, e.g. 12.345 -> 12.35. */
    @JvmStatic
    fun dKeepTwoDecimalPlaces(value: Double): Double =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** The whole part of a price, e.g. 12.5 -> "12". */
    fun dealCashF(price: Double): String = dKeepTwoDecimalPlaces(price).toString().substringBefore(".")

    /** The decimal part of a price with its point, e.g. 12.5 -> ".5", 12.0 -> "" . */
    fun dealCashB(price: Double): String {
        val decimals = BigDecimal(dKeepTwoDecimalPlaces(price).toString()).stripTrailingZeros().toPlainString()
            .substringAfter(".", "")
        return if (decimals.isEmpty()) "" else ".$decimals"
    }
}
