/*
 * Integer codes for buying and renewing goods, kept from shrinking by @Keep.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
object GoodsType {
    const val BUY = 1
    const val RENEW = 2
}
