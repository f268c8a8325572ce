/*
 * A list-dialog item holding a name, selection flags and paddings. Any padding passed as null
 * falls back to a dp default converted by DensityUtil.dp2px: 32 dp for start and end, 12 dp for
 * top and bottom. itemSelected is a separate observable that starts false and is not taken from
 * isSelected.
 */
package com.zx.box.common.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

import com.zx.box.common.util.DensityUtil

@Keep
open class BaseListDialogVo(
    var name: String = "",
    isSelected: Boolean = false,
    isCurrent: Boolean = false,
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    paddingBottom: Int? = null
) {

    var itemSelected = ObservableBoolean(false)
    var paddingStart: Int = paddingStart ?: DensityUtil.dp2px(dpValue = 32f).toInt()
    var paddingEnd: Int = paddingEnd ?: DensityUtil.dp2px(dpValue = 32f).toInt()
    var paddingTop: Int = paddingTop ?: DensityUtil.dp2px(dpValue = 12f).toInt()
    var paddingBottom: Int = paddingBottom ?: DensityUtil.dp2px(dpValue = 12f).toInt()
    var isSelected = isSelected
    var isCurrent = isCurrent


}
