/*
 * Binding adapter that hands a list to the TagAdapter already attached to a TagFlowLayout and then
 * tells that adapter the data has changed.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout

object TagFlowViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("data")
    fun <T> data(tagFlowLayout: TagFlowLayout, data: List<T>?) {
        // A null list keeps the current tags, and the layout's adapter must already be a
        // TagAdapter before this runs.
        data ?: return
        (tagFlowLayout.adapter as TagAdapter<T>).setTagDatas(data)
        (tagFlowLayout.adapter as TagAdapter<T>).notifyDataChanged()
    }
}
