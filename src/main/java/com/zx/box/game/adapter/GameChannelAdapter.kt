/*
 * Draws channel tabs whose look depends on position. Positions 0 and 1 are fixed tabs: each gets
 * its own icon, the fixed-tab background and orange-red gradient text, whether or not it is
 * checked. Every later tab uses the unfixed background and no icon, with gradient text when
 * checked and flat grey text when not. Finally, isChecked is mirrored into the view's selected
 * state, which the selector backgrounds respond to.
 */
package com.zx.box.game.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.ext.setTextGradient
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.vo.GameChannelVo

class GameChannelAdapter(data: MutableList<GameChannelVo> = mutableListOf()) :
    BaseQuickAdapter<GameChannelVo, BaseViewHolder>(R.layout.game_item_fix_tab, data) {

    override fun convert(holder: BaseViewHolder, item: GameChannelVo) {
        val tvTab = holder.getView<AppCompatTextView>(R.id.tv_tab)
        tvTab.text = item.name
        // The icon is chosen by adapterPosition. Position 0 gives the all-games icon, position 1
        // the recommend icon, and position 2 or higher gives null.
        val icon = when (holder.adapterPosition) {
            0 -> {
                ResourceUtils.getDrawable(R.drawable.game_ic_tab_all_game)
                    .apply { tvTab.background = ResourceUtils.getDrawable(R.drawable.game_selector_fix_tab) }
                    .also {
                        tvTab.setTextGradient(
                            holder.itemView.context,
                            R.color.cl_FD904A,
                            R.color.cl_EF5F5D
                        )
                    }
            }

            1 -> {
                ResourceUtils.getDrawable(R.drawable.game_ic_tab_recommand_game)
                    .apply { tvTab.background = ResourceUtils.getDrawable(R.drawable.game_selector_fix_tab) }
                    .also {
                        tvTab.setTextGradient(
                            holder.itemView.context,
                            R.color.cl_FD904A,
                            R.color.cl_EF5F5D
                        )
                    }
            }

            else -> {
                tvTab.background = ResourceUtils.getDrawable(R.drawable.game_selector_unfix_tab)
                if (item.isChecked) {
                    tvTab.setTextGradient(
                        holder.itemView.context,
                        R.color.cl_FD904A,
                        R.color.cl_EF5F5D
                    )
                } else {
                    tvTab.setTextGradient(
                        holder.itemView.context,
                        R.color.cl_98989E,
                        R.color.cl_98989E
                    )
                }
                // The else branch yields no icon. Passing null below clears any icon a recycled
                // view still shows from a fixed position.
                null
            }
        }
        icon?.apply {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        tvTab.setCompoundDrawables(
            icon, null, null, null
        )
        // The selected state makes the selector background show the checked or unchecked look.
        tvTab.isSelected = item.isChecked
    }



}
