/*
 * Binds a discover feed whose rows are either a common game list or a rank list, picked by each
 * GameListVo's itemType through the two layouts registered in init. For each row, convert binds
 * the row's layout and fills its nested RecyclerView with the row's games through initRcv or
 * initRankRcv, which reuse the inner adapter already attached to that view. Tapping a game in
 * either nested list reports a tracking event and then opens the game detail page. Common rows
 * also offer a sort popup whose choice is passed, with the row's id and type, to impl.findGames.
 */
package com.zx.box.game.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameListType
import com.zx.box.common.bean.GameListVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.game.R
import com.zx.box.game.databinding.GameAdapterDiscoverListCommonBinding
import com.zx.box.game.databinding.GameAdapterDiscoverListRankBinding
import com.zx.box.game.ui.wiget.pop.DiscoverGameMoreSortPop
import com.zx.box.game.ui.wiget.pop.FindGamesImpl
import com.zx.box.game.vm.GameDiscoverViewModel
import com.zx.box.game.vo.DiscoverGameSortVo

class GameDiscoverListAdapter<T : FindGamesImpl>(val impl: T, val viewModel : GameDiscoverViewModel) :
    BaseMultiItemQuickAdapter<GameListVo, BaseViewHolder>() {
    /**
     * Hold the inner adapter of the row being bound. Each row's RecyclerView keeps its own adapter,
     * which is reused when that view is rebound; each bind replaces its list.
     */
    private var mGameDiscoverItemAdapter: GameDiscoverItemAdapter? = null
    /**
     * Same reuse role as the field above, for rank rows; both fields point only at the adapter of
     * the most recently bound row of their type.
     */
    private var mGameDiscoverRankItemAdapter: GameDiscoverRankItemAdapter? = null

    /**
     * The sort popup last opened from this adapter, replaced on each showMorePop call after the
     * previous one is dismissed.
     */
    private var moreSortPop: DiscoverGameMoreSortPop? = null

    init {
        // 2: common list, 1: rank list
        addItemType(GameListType.COMMON, R.layout.game_adapter_discover_list_common)
        addItemType(GameListType.RANK, R.layout.game_adapter_discover_list_rank)
    }

    private fun initRankRcv(rcv: RecyclerView?, list: List<GameVo>?) {
        rcv?.apply {
            // A new LinearLayoutManager is set on every bind, even when the view and its adapter
            // are reused.
            layoutManager = LinearLayoutManager(rcv.context)
            // The as? cast gives null when the view has no adapter yet or holds another type, so a
            // new adapter with its click listener is built only then; a rebound view keeps its
            // adapter and listener.
            mGameDiscoverRankItemAdapter = adapter as? GameDiscoverRankItemAdapter
            if (mGameDiscoverRankItemAdapter == null) {
                mGameDiscoverRankItemAdapter = GameDiscoverRankItemAdapter().apply {
                    // The listener reads the clicked game from the adapter's own current data, so
                    // it stays correct after a later bind swaps the list through setList.
                    setOnItemClickListener { adapter, _, position ->
                        val data = adapter.data[position] as GameVo
                        with(BuryPointUtils) {
                            // Reports the click with the game's id and name before navigating.
                            this@apply.reportBuryPoint(
                                "A01",
                                "A0119",
                                expand = this@apply.buildReportParams(
                                    gameId = (adapter.data[position] as GameVo).id,
                                    gameName = (adapter.data[position] as GameVo).name
                                )
                            )
                        }
                        // A game with a null id still navigates, using 0L as the id.
                        RouterHelper.Game.jump2GameDetail(data.id ?: 0L)
                    }
                }
            }
            // Replaces the inner list with this row's games, then attaches the adapter to the
            // view.
            mGameDiscoverRankItemAdapter?.setList(list)
            adapter = mGameDiscoverRankItemAdapter
        }
    }

    /**
     * Same flow as initRankRcv, but for common rows with GameDiscoverItemAdapter; click reporting
     * and navigation are identical.
     */
    private fun initRcv(rcv: RecyclerView?, list: List<GameVo>?) {
        rcv?.apply {
            layoutManager = LinearLayoutManager(rcv.context)
            mGameDiscoverItemAdapter = adapter as? GameDiscoverItemAdapter
            if (mGameDiscoverItemAdapter == null) {
                mGameDiscoverItemAdapter = GameDiscoverItemAdapter().apply {
                    setOnItemClickListener { adapter, _, position ->
                        val data = adapter.data[position] as GameVo
                        with(BuryPointUtils) {
                            this@apply.reportBuryPoint(
                                "A01",
                                "A0119",
                                expand = this@apply.buildReportParams(
                                    gameId = (adapter.data[position] as GameVo).id,
                                    gameName = (adapter.data[position] as GameVo).name
                                )
                            )
                        }
                        RouterHelper.Game.jump2GameDetail(data.id ?: 0L)
                    }
                }
            }
            mGameDiscoverItemAdapter?.setList(list)
            adapter = mGameDiscoverItemAdapter
        }
    }

    @Synchronized
    private fun showMorePop(
        view: View,
        categoryId : Long,
        categoryType : Int,
        defaultSort : Int
    ) {
        // Dismisses any popup still open before creating the next, so at most one sort popup from
        // this adapter is showing.
        DialogUtils.tryDismiss(moreSortPop)
        moreSortPop = DiscoverGameMoreSortPop.createMorePop(view.context, defaultSort)
        moreSortPop?.setOnDismissListener {

        }
        moreSortPop?.setMorePopListener(object :
            MorePopList.MorePopListener<DiscoverGameSortVo> {
            // position is unused; only the chosen option's type is forwarded as the new sort,
            // together with the row's category id and type.
            override fun onItemClick(position: Int, obj: DiscoverGameSortVo) {
                impl.findGames(categoryId, categoryType, obj.type)
            }

        })
        // Anchored below the tapped sort control.
        moreSortPop?.showPopupWindowDown(view)
    }

    /**
     * DataBindingUtil.bind returns the existing binding when the view was already bound, so
     * recycled rows reuse their binding instead of inflating a new one.
     */
    override fun convert(holder: BaseViewHolder, item: GameListVo) {
        when (item.itemType) {
            GameListType.COMMON -> {
                val binding: GameAdapterDiscoverListCommonBinding? =
                    DataBindingUtil.bind(holder.itemView)
                binding?.data = item
                initRcv(binding?.rcv, item.gameList)
                // The listener is set again on every bind so it captures the current item, not the
                // one a recycled view showed before.
                binding?.llSort?.setOnClickListener {
                    // Inside this branch item.itemType is GameListType.COMMON, so that constant is
                    // what reaches findGames as categoryType.
                    showMorePop(
                        it,
                        item.id,
                        item.itemType,
                        item.sortType
                    )
                }
                // Applies the new values at once instead of on the next frame, so the row is
                // correct before it is measured.
                binding?.executePendingBindings()
            }
            GameListType.RANK -> {
                val binding: GameAdapterDiscoverListRankBinding? =
                    DataBindingUtil.bind(holder.itemView)
                binding?.data = item
                // Only rank rows get the view model on their binding, and they have no sort popup.
                binding?.viewModel = viewModel
                initRankRcv(binding?.rcv, item.gameList)
                binding?.executePendingBindings()
            }
        }
    }
}
