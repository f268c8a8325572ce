/*
 * Supplies tag views to a FlowLayout by inflating one label layout per GuildLabelVo and binding
 * the item into it; the adapter starts with an empty list.
 */
package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildLabelBinding
import com.zx.box.mine.model.GuildLabelVo
import java.util.ArrayList

class GuildLabelAdapter : TagAdapter<GuildLabelVo>(ArrayList<GuildLabelVo>()) {

    /**
     * One fixed layout is used for every tag, whatever its position.
     */
    private val layoutResId: Int = R.layout.mine_item_guild_label

    override fun getView(parent: FlowLayout?, position: Int, item: GuildLabelVo): View? {
        // The double-bang operator throws if the FlowLayout passes a null parent, because its
        // context is needed to inflate.
        val inflater: LayoutInflater = LayoutInflater.from(parent!!.context)
        // With no root, the view gets no layout params from the parent here; the FlowLayout that
        // receives the returned view decides how it is placed.
        val view: View = inflater.inflate(layoutResId, null, false)
        val binding = DataBindingUtil.bind<MineItemGuildLabelBinding>(view)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
        return view
    }

}
