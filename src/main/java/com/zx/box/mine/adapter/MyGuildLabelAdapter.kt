/*
 * Supplies guild label views for a FlowLayout. It starts from an empty list, and each GuildLabelVo
 * is inflated into its own label view and bound through data binding.
 */
package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyGuildLabelBinding
import com.zx.box.mine.model.GuildLabelVo

class MyGuildLabelAdapter : TagAdapter<GuildLabelVo>(ArrayList<GuildLabelVo>()) {

    private val layoutResId = R.layout.mine_item_my_guild_label

    override fun getView(parent: FlowLayout?, position: Int, item: GuildLabelVo): View? {
        // Inflates with a null root, so the XML root's layout params are not applied here; parent
        // must be non-null or the !! throws.
        val view = LayoutInflater.from(parent!!.context).inflate(layoutResId, null, false)
        DataBindingUtil.bind<MineItemMyGuildLabelBinding>(view)?.apply {
            data = item
        }?.executePendingBindings()
        return view
    }

}
