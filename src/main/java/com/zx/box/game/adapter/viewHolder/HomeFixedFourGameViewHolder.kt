/*
 * Binds a home-page module to a card that holds a four-column game grid. Here the whole card, not
 * a separate button, opens the module's full list. setData rebuilds the inner list on every bind.
 * It turns off change animations and nested scrolling, drops earlier decorations, installs a new
 * adapter and a grid that never scrolls, and adds no spacing decoration back.
 */
package com.zx.box.game.adapter.viewHolder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.adapter.HomeFourGameAdapter
import com.zx.box.game.databinding.GameHomeFixedFourGameBinding
import com.zx.box.game.vo.NewGame2Vo

class HomeFixedFourGameViewHolder(val binding: GameHomeFixedFourGameBinding) :
    BaseViewHolder(binding.root) {

    fun setData(item: NewGame2Vo) {
        binding.dataBean = item

        binding.rvGameList.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            if (itemDecorationCount > 0) {
                repeat(itemDecorationCount) {
                    removeItemDecorationAt(it)
                }
            }

            binding.root.context.run {
                // 四列且不可滚动的网格
                val layoutManager = object : GridLayoutManager(this, 4) {
                    override fun canScrollVertically(): Boolean = false

                    override fun canScrollHorizontally(): Boolean = false
                }
                val adapter = HomeFourGameAdapter()
                adapter.setOnItemClickListener { adapter, view, position ->
                    val gameVo = adapter.data[position]
                    when (gameVo) {
                        is GameVo -> {
                            // Only GameVo entries navigate. A null id is sent as 0.
                            RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0, autoDown = true)
                        }
                    }
                }
                setAdapter(adapter)

                setLayoutManager(layoutManager)
            }
        }

        binding.cardRoot.setOnClickListener {
            BuryPointUtils.run {
                this@HomeFixedFourGameViewHolder.reportBuryPoint(
                    "A01", "A0120",
                    expand = this@HomeFixedFourGameViewHolder.buildReportParams(modularId = item.id)
                )
            }
            // Every tap reports the tracking event. Navigation happens only for a non-null,
            // non-empty id, and a null title becomes an empty string.
            item.id?.let {
                if (it.isNotEmpty()) {
                    RouterHelper.Game.jump2GameMore(it, item.title ?: "")
                }
            }
        }
    }
}
