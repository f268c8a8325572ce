package com.zx.engine.bean

import androidx.annotation.Keep

/**
 * @Description 传递的某个手机信息
 */
@Keep
data class PhoneDetail(
    var phoneSupplier: Int = 3,
    var phoneId: String,
    var vencType: Int) {
}
