/*
 * Holds the fields of an order to create, with goodsType starting at 1 and couponId null when no
 * coupon is used.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class AddCloudOrderVo {
    var couponId: Long? = null
    var goodsId: Long = 0
    var goodsNum: Int = 0
    var money: Double = 0.0
    var phoneId: String? = null
    var goodsType: Int = 1
    var goodsName: String = ""
    var phoneSupplier: String = ""
    var appointOs: String = ""
}
