/*
 * Describes one exchange option; isSelected is observable, so bound views redraw when selection
 * changes.
 */
package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

data class CPExchangeOtherVo(
    val type: Int,
    val name: String,
    val isCurrent: Boolean,
    var isSelected: ObservableBoolean,
    val describes: String,
    val versionDescribe: String,
    val timeStamp: Long
)
