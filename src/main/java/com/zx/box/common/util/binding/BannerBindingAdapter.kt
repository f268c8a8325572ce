/*
 * Binds the "data" attribute to a Banner's adapter, replacing null data with an empty list;
 * nothing happens when the banner or its adapter is null.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.JvmStatic

object BannerBindingAdapter {

    @BindingAdapter("data")
    @JvmStatic
    fun <T> data(
        banner: Banner<T, BannerAdapter<T, RecyclerView.ViewHolder>>?,
        data: MutableList<T>?
    ) {
        val list = data ?: arrayListOf<T>()
        if (banner?.getAdapter() != null) {
            banner.getAdapter().setDatas(list)
        }
    }

}
