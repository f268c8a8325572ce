/*
 * Binds ranked game rows, showing the first three positions as medal images and every later
 * position as a number. One flag, set through showRank, decides for all rows whether the rank
 * background and colour block are visible; a change applies to rows bound after it.
 */
package com.zx.box.game.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameDiscoverRankItemListBinding

class GameDiscoverRankItemAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_discover_rank_item_list) {

    /**
     * False by default, so the rank blocks stay hidden until showRank(true) is called.
     */
    private var showRank = false

    fun showRank(isShow: Boolean) {
        showRank = isShow
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameDiscoverRankItemListBinding? = DataBindingUtil.bind(holder.itemView)
        // Clears gameCloudId on the item object itself, so the null stays in the adapter's list
        // after binding.
        item.gameCloudId = null
        binding?.item = item

        //排行榜背景色块
        binding?.clRankNum?.visibility = if (showRank) View.VISIBLE else View.GONE

        // 是否展示排名块颜色
        binding?.viewBlock?.visibility = if (showRank) View.VISIBLE else View.GONE

        // Rank comes from the holder's layout position; positions 0 to 2 use images and hide the
        // text.
        when (holder.layoutPosition) {
            0 -> {
                // 第一名
                binding?.ivRank?.setImageResource(R.drawable.ic_rank_01)
                binding?.ivRank?.visibility = View.VISIBLE
                binding?.tvRank?.visibility = View.GONE
            }
            1 -> {
                // 第二名
                binding?.ivRank?.setImageResource(R.drawable.ic_rank_02)
                binding?.ivRank?.visibility = View.VISIBLE
                binding?.tvRank?.visibility = View.GONE
            }
            2 -> {
                // 第三名
                binding?.ivRank?.setImageResource(R.drawable.ic_rank_03)
                binding?.ivRank?.visibility = View.VISIBLE
                binding?.tvRank?.visibility = View.GONE
            }
            else -> {
                // Positions are zero-based, so layout position 3 shows "4".
                binding?.tvRank?.text = "${holder.layoutPosition + 1}"
                binding?.ivRank?.visibility = View.GONE
                binding?.tvRank?.visibility = View.VISIBLE
            }
        }
        binding?.executePendingBindings()
    }
}
