/*
 * Serializable sort option with a type and a name; isSelected is observable, so bound views
 * refresh when the selection changes.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep
import androidx.databinding.ObservableField

import java.io.Serializable

@Keep
data class DiscoverGameSortVo @JvmOverloads constructor
    (var type: Int = 0, var name: String="", var isSelected: ObservableField<Boolean> = ObservableField(false)) : Serializable
