/*
 * A popup list for picking a guild post, built on MorePopList with GuildPostAdapter. The companion
 * function creates the vice chairman and member entries in that order, then builds and shows the
 * popup in one call.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildPostAdapter
import com.zx.box.mine.model.GuildPositionType
import com.zx.box.mine.model.GuildPostVo

class GuildPostPop(
    context: Context,
    data: List<GuildPostVo>,
    val parentPosition: Int
) : MorePopList<GuildPostVo>(
    context, data,
    GuildPostAdapter()
) {

    /**
     * Both background hooks return the same drawable, so the popup looks the same whichever
     * variant the base class picks.
     */
    override fun getBgCenterBottom(): Int {
        return R.drawable.mine_bg_guild_post_popup
    }

    override fun getBgCenterTop(): Int {
        return R.drawable.mine_bg_guild_post_popup
    }

    companion object {
        @Synchronized
        fun showMorePop(context: Context, view: View, parentPosition: Int): GuildPostPop {
            val data = arrayListOf<GuildPostVo>()
            data.add(GuildPostVo(GuildPositionType.VICE_CHAIRMAN))
            data.add(GuildPostVo(GuildPositionType.MEMBER))
            return GuildPostPop(
                context, data, parentPosition
            ).also {
                // Passes TOP|CENTER_HORIZONTAL gravity, no horizontal offset and a 3dp vertical
                // offset converted to pixels; the popup comes back already showing.
                it.showPopupWindow(
                    view, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2pxInt(3f)
                )
            }
        }
    }

}
