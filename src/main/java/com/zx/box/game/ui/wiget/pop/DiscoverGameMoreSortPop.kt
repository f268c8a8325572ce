/*
 * Builds a popup list of two game sort choices, hot and new. Each choice is a DiscoverGameSortVo
 * with an observable selected flag, and PopDiscoverGameMoreAdapter renders the rows inside the
 * MorePopList base. The factory pre-selects the entry whose type equals the requested default. The
 * overrides give the base its list padding and its corner backgrounds.
 */
package com.zx.box.game.ui.wiget.pop

import android.content.Context

import androidx.databinding.ObservableField

import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.game.R
import com.zx.box.game.vo.DiscoverGameSortVo

class DiscoverGameMoreSortPop(context: Context, data: List<DiscoverGameSortVo>) :
    MorePopList<DiscoverGameSortVo>(
        context, data, PopDiscoverGameMoreAdapter()
    ) {

    companion object {
        @Synchronized
        fun createMorePop(
            context: Context,
            defaultSort: Int = 0
        ): DiscoverGameMoreSortPop {
            val data = mutableListOf<DiscoverGameSortVo>()
            data.add(DiscoverGameSortVo(1, ResourceUtils.getString(R.string.game_sort_hot), ObservableField(false)))
            data.add(DiscoverGameSortVo(2, ResourceUtils.getString(R.string.game_sort_new), ObservableField(false)))

            // Only an entry whose type equals defaultSort is marked, so the default value 0
            // matches neither type 1 nor type 2 and leaves every entry unselected.
            data.forEach {
                if (it.type == defaultSort) {
                    it.isSelected.set(true)
                }
            }
            return DiscoverGameMoreSortPop(context, data)
        }
    }

    /**
     * 5dp is converted to pixels, and the bottom padding below uses the same value.
     */
    override fun getRecyclerViewPaddingTop(): Int {
        return DensityUtil.dp2pxInt(dpValue = 5f)
    }

    override fun getRecyclerViewPaddingBottom(): Int {
        return DensityUtil.dp2pxInt(dpValue = 5f)
    }

    override fun getBgRightTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightBottom(): Int {
        return R.drawable.bg_pop_options
    }
}
