/*
 * Binds a home-page module to a card that holds a two-column game picture grid and a "more"
 * button. setData rebuilds the inner list on every bind. It turns off change animations and nested
 * scrolling, drops earlier decorations, installs a new adapter, a non-scrolling grid and spacing,
 * and routes game taps to the detail page. Tapping "more" reports a tracking event with the module
 * id, then opens the module's full list.
 */
package com.zx.box.game.adapter.viewHolder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.adapter.HomeFourGamePicAdapter
import com.zx.box.game.databinding.GameHomeFixedFourGamePicBinding
import com.zx.box.game.decoration.HomeGameGridPicDecoration
import com.zx.box.game.vo.NewGame2Vo

class HomeFixedFourGamePicViewHolder(val binding: GameHomeFixedFourGamePicBinding) :
    BaseViewHolder(binding.root) {

    fun setData(item: NewGame2Vo) {
        binding.item = item

        binding.rvGameList.run {
            // 屏蔽动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 禁止recyclerView的嵌套滑动
            isNestedScrollingEnabled = false
            // 移除所有的ItemDecoration
            if (itemDecorationCount > 0) {
                repeat(itemDecorationCount) {
                    removeItemDecorationAt(it)
                }
            }

            binding.root.context.run {
                // 两列且不可滚动的网格
                val layoutManager = object : GridLayoutManager(this, 2) {
                    // Returning false in both directions keeps this grid static inside the
                    // scrolling home list.
                    override fun canScrollVertically(): Boolean = false

                    override fun canScrollHorizontally(): Boolean = false
                }
                val adapter = HomeFourGamePicAdapter()
                adapter.setOnItemClickListener { adapter, view, position ->
                    val gameVo = adapter.data[position]
                    // Only GameVo entries navigate. A null id is sent as 0, and autoDown is always
                    // true.
                    when (gameVo) {
                        is GameVo -> {
                            RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0, autoDown = true)
                        }
                    }
                }
                setAdapter(adapter)

                setLayoutManager(layoutManager)

                val vSpace = DensityUtil.dp2pxInt(dp = 8f)
                val hSpace = DensityUtil.dp2pxInt(dp = 4f)
                // Passes two columns, the 8dp value, and the 4dp value twice, each converted to
                // whole pixels.
                addItemDecoration(HomeGameGridPicDecoration(2, vSpace, hSpace, hSpace))
            }
        }

        binding.btnMore.setOnClickListener {
            BuryPointUtils.run {
                this@HomeFixedFourGamePicViewHolder.reportBuryPoint(
                    "A01", "A0120",
                    expand = this@HomeFixedFourGamePicViewHolder.buildReportParams(modularId = item.id)
                )
            }

            // A null or empty id still reports the event above but skips navigation. A null title
            // becomes an empty string.
            item.id?.let {
                if (it.isNotEmpty()) {
                    RouterHelper.Game.jump2GameMore(it, item.title ?: "")
                }
            }
        }
    }
}
