/*
 * Pairs an order id with a payment type, PayType.WX by default.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PrePayVo {
    var orderId: String = ""
    var payType: String = PayType.WX
}
