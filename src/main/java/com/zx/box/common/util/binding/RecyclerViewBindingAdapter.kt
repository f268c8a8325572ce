/*
 * Three overloads of the data attribute feed a list into the BaseQuickAdapter of a plain
 * RecyclerView, or of the inner rcv of RecyclerViewTop or RecyclerViewTop2.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.widget.RecyclerViewTop
import com.zx.box.common.widget.RecyclerViewTop2

object RecyclerViewBindingAdapter {

    @BindingAdapter(value = ["data"])
    @JvmStatic
    fun <T> data(recyclerView: RecyclerView?, data: List<T>?){
        var list = data
        // A null list becomes an empty one, so the adapter is cleared instead of keeping stale
        // items.
        if (data == null) {
            list = ArrayList()
        }
        (recyclerView?.adapter as BaseQuickAdapter<T, *>?)?.setList(list)
    }

    @BindingAdapter(value = ["data"])
    @JvmStatic
    fun <T> data(recyclerView: RecyclerViewTop?, data: List<T>?){
        // Same null-to-empty handling. A null view, null inner rcv or null adapter skips the
        // update.
        var list = data
        if (data == null) {
            list = ArrayList()
        }
        (recyclerView?.rcv?.adapter as BaseQuickAdapter<T, *>?)?.setList(list)
    }

    @BindingAdapter(value = ["data"])
    @JvmStatic
    fun <T> data(recyclerView: RecyclerViewTop2?, data: List<T>?){
        var list = data
        if (data == null) {
            list = ArrayList()
        }
        (recyclerView?.rcv?.adapter as BaseQuickAdapter<T, *>?)?.setList(list)
    }
}
