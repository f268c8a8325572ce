/*
 * Feeds advert banner entries into a banner carousel: onCreateHolder inflates item_advert_banner
 * into a plain holder, and onBindView attaches a data binding to that view and pushes the current
 * AdvertBannerVo into it.
 */
package com.zx.box.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemAdvertBannerBinding
import com.zx.box.common.model.AdvertBannerVo

class AdvertBannerAdapter(mDatas: List<AdvertBannerVo>?) :
    BannerAdapter<AdvertBannerVo, AdvertBannerAdapter.BannerViewHolder>(mDatas) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: AdvertBannerVo?,
        position: Int,
        size: Int
    ) {
        // A null holder leaves the binding null, so nothing is bound, while a null data is still
        // assigned to the layout.
        val binding: ItemAdvertBannerBinding? = holder?.let { DataBindingUtil.bind(it.itemView) }
        binding?.let {
            it.data = data
            // Applies the new entry at once, so the slide is not drawn with the previous entry's
            // values.
            it.executePendingBindings()
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val view = mLayoutInflater.inflate(R.layout.item_advert_banner, parent, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
