/*
 * Tab model with a title, subtitle, mark and optional icon. isSelect is an ObservableBoolean, so
 * data-bound views update when the selection changes.
 */
package com.zx.box.common.model

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean

class MarkTab(
    var title: String = "",
    var mark: Int = 0,
    var subTitle: String = "",
    var isLight: Boolean = false,
    var isShowIcon: Boolean = false,
    var icon: Drawable? = null,
    var isSelect: ObservableBoolean = ObservableBoolean(false)
)
