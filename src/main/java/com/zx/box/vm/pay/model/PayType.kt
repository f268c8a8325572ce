/*
 * Maps payment type strings to integers, where null or unknown strings give 0, the same as WX.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
object PayType {

    const val WX: String = "WECHAT"
    const val ALIPAY: String = "ALIPAY"

    fun getInt(type: String?): Int {
        return when (type) {
            WX -> 0
            ALIPAY -> 1
            else -> 0
        }
    }
}
