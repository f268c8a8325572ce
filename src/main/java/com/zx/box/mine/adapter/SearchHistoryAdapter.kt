/*
 * Supplies flow-layout tag views for search history entries, starting from an empty list; each tag
 * is a freshly inflated view bound to its GuildSearchHistory item.
 */
package com.zx.box.mine.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemSearchHistoryBinding
import com.zx.box.mine.model.GuildSearchHistory
import java.util.ArrayList

class SearchHistoryAdapter : TagAdapter<GuildSearchHistory>(ArrayList()) {

    private val layoutResId = R.layout.mine_item_search_history

    override fun getView(parent: FlowLayout?, position: Int, item: GuildSearchHistory): View? {
        // A new view is inflated on every call and not attached to a parent; parent must be
        // non-null, since the !! throws otherwise.
        val view = LayoutInflater.from(parent!!.context).inflate(layoutResId, null, false)
        DataBindingUtil.bind<MineItemSearchHistoryBinding>(view)?.apply {
            data = item
            executePendingBindings()
        }
        return view
    }

}
