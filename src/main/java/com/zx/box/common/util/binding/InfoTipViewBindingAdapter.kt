/*
 * Binding adapter that pushes optional title, count and red-dot values into an InfoTipView.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.InfoTipView

object InfoTipViewBindingAdapter {

    /**
     * 设置标题、数量和红点，未指定 showDot 时隐藏红点
     */
    @BindingAdapter(value = ["title","count","showDot"], requireAll = false)
    @JvmStatic
    fun isShow(view: InfoTipView, title: String? = null, count: Int? = null,showDot:Boolean? = null) {
        title?.let { view.setTitle(it) }
        count?.let { view.setNum(it) }
        // An unbound showDot hides the dot, so every binding sets the dot's visibility.
        if (showDot == null) view.setDotVis(false)
        showDot?.let { view.setDotVis(it) }

    }
}
