package com.zx.box.game.adapter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.adapter.NewGame2ListAdapter
import com.zx.box.game.databinding.GameHomeVerticalListBinding
import com.zx.box.game.vo.NewGame2Vo

/**
 * 竖滑游戏列表模块: the module title, its "more" button and the games one per row. The games
 * reach the list through the binding (item.list).
 */
class HomeVerticalGameListViewHolder(private val binding: GameHomeVerticalListBinding) :
    BaseViewHolder(binding.root) {

    val binding_2: GameHomeVerticalListBinding
        get() = binding

    fun setData(item: NewGame2Vo) {
        binding.item = item
        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = NewGame2ListAdapter().apply {
                    setOnItemClickListener { adapter, _, position ->
                        val gameVo = adapter.data[position] as GameVo
                        RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0, autoDown = true)
                    }
                }
            }
        }
        binding.btnMore.setOnClickListener {
            BuryPointUtils.run {
                this@HomeVerticalGameListViewHolder.reportBuryPoint(
                    "A01", "A0120",
                    expand = this@HomeVerticalGameListViewHolder.buildReportParams(modularId = item.id)
                )
            }
            item.id?.let {
                if (it.isNotEmpty()) {
                    RouterHelper.Game.jump2GameMore(it, item.title ?: "")
                }
            }
        }
    }
}
