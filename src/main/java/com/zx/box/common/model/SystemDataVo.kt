/*
 * Named system data entry whose selection is an ObservableBoolean, starting false, for data
 * binding.
 */
package com.zx.box.common.model

import androidx.databinding.ObservableBoolean

data class SystemDataVo(
    val name: String,
    val type: SystemDataType = SystemDataType.NEW,
    val isSelect: ObservableBoolean = ObservableBoolean()
)
