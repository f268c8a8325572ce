/*
 * Data class wrapping one flag integer that defaults to zero.
 */
package com.zx.box.vm.cloud.model

data class NewVouchsafeSwitchVo(
    val newVouchsafeFlag: Int = 0
)
