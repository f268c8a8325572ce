package com.zx.box.game.adapter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.adapter.Game2HorListAdapter
import com.zx.box.game.databinding.GameHomeOrientationListBinding
import com.zx.box.game.vo.NewGame2Vo

/**
 * 横图游戏列表模块: the module title, its "more" button and the games side by side. The games
 * reach the list through the binding (item.list).
 */
class HomeOrientationGameListViewHolder(private val binding: GameHomeOrientationListBinding) :
    BaseViewHolder(binding.root) {

    val binding_2: GameHomeOrientationListBinding
        get() = binding

    fun setData(item: NewGame2Vo) {
        binding.item = item
        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = Game2HorListAdapter().apply {
                    setOnItemClickListener { adapter, _, position ->
                        val gameVo = adapter.data[position] as GameVo
                        RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0, autoDown = true)
                    }
                }
            }
        }
        binding.btnMore.setOnClickListener {
            BuryPointUtils.run {
                this@HomeOrientationGameListViewHolder.reportBuryPoint(
                    "A01", "A0120",
                    expand = this@HomeOrientationGameListViewHolder.buildReportParams(modularId = item.id)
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
