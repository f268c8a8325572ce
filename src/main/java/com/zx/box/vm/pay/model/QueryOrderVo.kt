/*
 * Carries only an order id, empty by default, for an order query.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class QueryOrderVo {
    var orderId: String = ""
}
