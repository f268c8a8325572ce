/*
 * Each outer row takes a whole list of GuildMemberVo and shows it in its own vertical RecyclerView
 * driven by a GuildMyMemberAdapter. The custom ViewHolder builds that inner list once, when the
 * row is created.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildMemberVo

class GuildMyAdapter : BaseQuickAdapter<List<GuildMemberVo>, GuildMyAdapter.ViewHolder>(R.layout.mine_item_my_guild) {

    override fun convert(holder: ViewHolder, item: List<GuildMemberVo>) {
        // setList replaces the inner adapter's data with this row's members.
        holder.mAdapter?.setList(item)
    }

    /**
     * Each holder owns its inner adapter, so recycling a row reuses that adapter and only swaps
     * its list.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mAdapter: GuildMyMemberAdapter? = GuildMyMemberAdapter()
        var mRecyclerView: RecyclerView? = null

        init {
            mRecyclerView = view.findViewById(R.id.rcv_item)
            mRecyclerView?.let {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(it.context)
            }
            // The row is made 88% of the screen width; on a 1080-pixel screen that is 950.4,
            // truncated to 950.
            view.layoutParams.width = (DensityUtil.getScreenWidth() * 0.88).toInt()
        }
    }
}
