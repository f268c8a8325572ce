package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.indicator.RoundIndicator

object IndicatorBindingAdapter {

    /**
     * @param view RoundIndicator
     * @param size Int
     * @param current Int
     * @return Unit
     */
    @BindingAdapter(value = ["size", "current"], requireAll = false)
    @JvmStatic
    fun setSize(view: RoundIndicator, size: Int? = null, current: Int? = null) {
        // Only bound values are applied, and size is always applied before current.
        size?.let { view.setSize(it) }
        current?.let { view.setCurrent(it) }
    }
}
