/*
 * Two-way data binding for a ViewPager2 page index under the attribute currentPosition.
 * setCurrentPosition pushes the bound value into the pager, while the callback registered in
 * setCurrentPositionAttrChanged reports each page selection so binding reads the index back
 * through getCurrentPosition.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.JvmStatic

object ViewPager2BindingAdapter {

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["currentPosition", "smoothScroll"])
    fun setCurrentPosition(view: ViewPager2, currentPosition: Int, smoothScroll: Boolean?) {
        // Moves only when the index differs, an adapter is set and the index is below itemCount,
        // e.g. with 3 items index 3 is skipped; smoothScroll defaults to true.
        if (view.currentItem != currentPosition && view.adapter != null && (view.adapter?.itemCount ?: 0) > currentPosition) {
            val isSmooth = smoothScroll ?: true
            view.setCurrentItem(currentPosition, isSmooth)
            return
        }
        // An out-of-range index instead re-selects the page already shown, so the pager stays put.
        if (view.currentItem != currentPosition && view.adapter != null && (view.adapter?.itemCount ?: 0) > view.currentItem) {
            val isSmooth = smoothScroll ?: true
            view.setCurrentItem(view.currentItem, isSmooth)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "currentPosition", event = "currentPositionAttrChanged")
    fun getCurrentPosition(view: ViewPager2): Int {
        return view.currentItem
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["currentPositionAttrChanged"])
    fun setCurrentPositionAttrChanged(view: ViewPager2, currentPositionAttrChanged: InverseBindingListener?) {
        // Without a listener nothing is registered; each call with one registers a new callback
        // and none is removed.
        currentPositionAttrChanged ?: return
        view.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPositionAttrChanged?.onChange()
            }
        })
    }
}
