package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * @description  优惠劵列表数据
 */
@Keep
data class CouponGroupVo(
    var couponCount: Int,
    var coupons: List<CouponVo>,
)
