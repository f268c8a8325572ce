/*
 * One serializable category. Its selection flags are ObservableFields, so data-bound views update
 * when a flag changes. Each flag starts false.
 */
package com.zx.box.game.vo

import androidx.databinding.ObservableField
import java.io.Serializable

data class GameCategoryVo @JvmOverloads constructor(
    val id: Long = 0,
    val name: String = "",
    val categoryType: Int = 1,
    var isSelect: ObservableField<Boolean> = ObservableField(false),
    var isSelectUp: ObservableField<Boolean> = ObservableField(false),
    var isSelectDown: ObservableField<Boolean> = ObservableField(false)
) : Serializable
