/*
 * Holds one coupon parsed by Gson, mapping JSON key finishTime to endTime, and splits discount or
 * cash amounts into integer and fraction display strings; each helper reads its argument, not the
 * same-named property.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponVo(

    /**
     * 优惠券id
     */
    var id: Long,
    /**
     * 名称
     */
    var name: String,
    /**
     * 优惠券类型
     */
    var discountType: Int = 0,
    /**
     * 折扣
     */
    var discount: Double,
    /**
     * 代金
     */
    var decrement: Double,

    /**
     * 描述
     */
    var describes: String,


    /**
     * 有限结束时间
     */
    @SerializedName("finishTime")
    var endTime: String,

    /**
     * 使用条件
     */
    var conditionArr: List<CouponConditionVo> = ArrayList(),

    /**
     * 启用状态
     */
    var useActive: Int = 1,

    val vipMark: Int =0,

    val vipLevel: Int = 1,

    val vipLevelIcon: String = "",

    var available:Boolean = true,

    var isSelect:Boolean = true
) {


    //折扣整数部分
    fun dealDiscountF(discount: Double): String {
        // Divides by 10 and truncates toward zero, so 85 becomes 8.5, then "8".
        return (discount / 10).toInt().toString()
    }


    //折扣小数部分
    fun dealDiscountB(discount: Double): String {
        val temp = (discount / 10)
        // A whole quotient has no fraction part: 80 gives 8.0 and returns "", while 85 gives ".5".
        return if (temp == temp.toInt().toDouble()) {
            ""
        } else {
            try {
                ".${temp.toString().split(".")[1]}"
            } catch (e: Exception) {
                ""
            }
        }
    }

    fun dealCashB(decrement: Double): String {
        // Same split as dealDiscountB but without dividing by 10: 12.5 gives ".5", and 12.0 gives
        // "".
        return if (decrement == decrement.toInt().toDouble()) {
            ""
        } else {
            try {
                ".${decrement.toString().split(".")[1]}"
            } catch (e: Exception) {
                ""
            }
        }
    }

    fun dealCashF(decrement: Double): String {
        // Truncates toward zero, so 12.5 gives "12".
        return decrement.toInt().toString()
    }

}
