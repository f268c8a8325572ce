/*
 * Binding adapters for TabLayout that set the colour of the selected tab indicator and hide or
 * show the tab at a given position through the updateTabHide extension.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.zx.box.common.ext.updateTabHide

object TabLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["tabIndicatorColor"],
        requireAll = false
    )
    fun setSelectedTabIndicatorColor(view: TabLayout, tabIndicatorColor: Int?) {
        // A null colour leaves the current indicator colour in place.
        tabIndicatorColor
            ?: return
        view.setSelectedTabIndicatorColor(tabIndicatorColor)
        // postInvalidate() can be called from a thread other than the UI thread.
        view.postInvalidate()
    }

    @JvmStatic
    @BindingAdapter(
        value = ["isHideTab", "position"],
        requireAll = true
    )
    fun updateTabHide(view: TabLayout, isHideTab: Boolean?, position: Int?) {
        // Boxed values from binding expressions can still be null here despite requireAll.
        if (isHideTab != null && position != null) {
            view.updateTabHide(position, isHideTab)
        }
    }
}
