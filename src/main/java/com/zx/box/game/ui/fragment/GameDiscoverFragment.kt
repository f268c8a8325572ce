/*
 * Shows a game discovery screen: a vertical list of categories on one side and the games of the
 * selected category on the other, with a sort popup that reorders them. Picking a category or a
 * sort order both end up in viewModel.loadList with the category id, category type and sort type,
 * after scrolling the game list back to the top. The sort order is saved per category in the
 * fragment-scoped view model, so switching back to a category reuses its last sort. Whether the
 * game list shows rank styling comes first from the tab request made on first resume and then from
 * the type of each selected category.
 */
package com.zx.box.game.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.game.R
import com.zx.box.game.adapter.GameDiscoverAdapter
import com.zx.box.game.adapter.GameDiscoverRankItemAdapter
import com.zx.box.game.databinding.GameFragmentGameDiscoverBinding
import com.zx.box.game.ui.wiget.pop.DiscoverGameMoreSortPop
import com.zx.box.game.ui.wiget.pop.FindGamesImpl
import com.zx.box.game.vm.DiscoverViewModel
import com.zx.box.game.vm.GameDiscoverViewModel
import com.zx.box.game.vo.DiscoverGameSortVo
import com.zx.box.game.vo.GameCategoryVo

class GameDiscoverFragment : BaseFragment<GameFragmentGameDiscoverBinding>(),FindGamesImpl {

    private var moreSortPop: DiscoverGameMoreSortPop? = null

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it is null if
     * the fragment has no activity when first read.
     */
    val mDiscoverViewModel  by lazy {
        activity?.let { ViewModelProvider(it).get(DiscoverViewModel::class.java) }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(GameDiscoverViewModel::class.java)
    }

    private val mListAdapter by lazy {
        GameDiscoverRankItemAdapter().apply {
            // Each game tap sends an event with the game's id and name, then opens its detail
            // page, using 0L when the id is null.
            this.setOnItemClickListener { adapter, view, position ->
                with(BuryPointUtils) {
                    this@apply.reportBuryPoint("A01", "A0119",
                        expand = this@apply.buildReportParams(gameId = (adapter.data[position]  as GameVo).id, gameName = (adapter.data[position]  as GameVo).name))
                }
                RouterHelper.Game.jump2GameDetail((adapter.data[position]  as GameVo).id ?: 0L)
            }
        }
    }

    /**
     * Called both by the interface and by the sort popup; the sort is saved before loading so
     * later category switches can look it up with getCurrentSortType.
     */
    override fun findGames(categoryId: Long, categoryType: Int, sortType: Int) {
        viewModel.saveCurrentSortType(categoryId, sortType)
        mBinding.rcv.scrollToPosition(0)
        viewModel.loadList(false, categoryId, categoryType, sortType)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.mDiscoverViewModel = mDiscoverViewModel

        // The popup opens with the sort type currently held by the view model preselected.
        mBinding.llSort.setOnClickListener {
            showMorePop(it, viewModel.sortType.get())
        }

        initSortRcy()
        initRecycleView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so the tab request runs only while isFirstInit
        // is still set and not on later resumes.
        if (isFirstInit) {
            isFirstInit = false
            viewModel.getGameTabs {
                // The callback value is turned into an Int, and rank styling is shown only when it
                // equals 1.
                mListAdapter.showRank(it.toInt() == 1)
            }
        }
    }

    override fun setLayout() = R.layout.game_fragment_game_discover

    private fun initRecycleView() {
        mBinding.rcv.run {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initSortRcy() {
        mBinding.sortRcv.run {

            val mCateAdapter = GameDiscoverAdapter()
            mCateAdapter.run {
                this.setOnItemClickListener { adapter, view, position ->

                    val vo = (adapter.data[position]  as GameCategoryVo)
                    // Tapping the category that is already selected does nothing, so it neither
                    // reloads nor sends a second event.
                    if (vo.isSelect.get() == true) {
                        return@setOnItemClickListener
                    }
                    with(BuryPointUtils) {
                        mCateAdapter.reportBuryPoint("A01", "A0117",
                            expand = mCateAdapter.buildReportParams(tagId = vo.id))
                    }
                    mListAdapter.showRank(vo.categoryType == 1)
                    mBinding.rcv.scrollToPosition(0)
                    // The new category loads with the sort last saved for its own id, not the one
                    // shown for the previous category.
                    viewModel.loadList(
                        false,
                        vo.id,
                        vo.categoryType,
                        viewModel.getCurrentSortType(vo.id)
                    )
                    // Every row is updated: tapping position 2 marks row 2 selected, row 1 as
                    // isSelectUp and row 3 as isSelectDown, and clears all the other flags.
                    repeat(adapter.data.size) {
                        (adapter.data[it] as GameCategoryVo).isSelect.set(position == it)
                        (adapter.data[it] as GameCategoryVo).isSelectUp.set(it == position - 1)
                        (adapter.data[it] as GameCategoryVo).isSelectDown.set(it == position + 1)
                        // Only rows with a bound view get their text weight changed here; the safe
                        // call skips the rest.
                        adapter.getViewByPosition(it, R.id.text)?.run {
                            if (this is TextView) {
                                typeface = if (position == it) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                            }
                        }
                    }
                }
            }

            adapter = mCateAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * 列表排序选择
     */
    @Synchronized
    private fun showMorePop(view: View, defaultSort: Int) {
        // Any popup still open is dismissed first, so only one sort popup is shown at a time.
        DialogUtils.tryDismiss(moreSortPop)
        val morePop = DiscoverGameMoreSortPop.createMorePop(view.context, defaultSort)
        moreSortPop = morePop

        morePop.setOnDismissListener {

        }

        moreSortPop!!.setMorePopListener(object :
            MorePopList.MorePopListener<DiscoverGameSortVo> {
            override fun onItemClick(position: Int, obj: DiscoverGameSortVo) {
                // The chosen sort is applied to the category and type the view model currently
                // holds.
                findGames(
                    viewModel.categoryId,
                    viewModel.categoryType.get(),
                    obj.type
                )
            }
        })

        moreSortPop!!.showPopupWindowDown(view)
    }

}
