/*
 * Sort option whose three selection flags are ObservableField values, so data-bound views refresh
 * whenever a flag is set.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import java.io.Serializable

/**
 * JvmOverloads gives Java callers constructors that omit trailing defaults.
 */
@Keep
data class GameSortVo @JvmOverloads constructor(
    val id: Long = 0,
    val name: String = "",
    var isSelect: ObservableField<Boolean> = ObservableField(false),
    var isSelectUp: ObservableField<Boolean> = ObservableField(false),
    var isSelectDown: ObservableField<Boolean> = ObservableField(false)

): Serializable
