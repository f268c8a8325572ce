/*
 * @Keep holder of a notice text and an integer allowSwitch value.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UpholdNoticeVo(
    val noticeContent: String, val allowSwitch: Int
)
