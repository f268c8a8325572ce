/*
 * Holds the order id, pay URL and referer URL for a prepayment.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PrePayResultVo {
    var orderId: String = ""
    var payUrl: String = ""
    var refererUrl: String = ""
}
