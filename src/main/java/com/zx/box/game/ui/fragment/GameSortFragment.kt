/*
 * A fragment that shows two vertical lists: categories in sortRcv and games in recyclerView, with
 * GameSortViewModel bound to the layout. Tapping an unselected category reports an event, asks the
 * view model for that category's games, and resets the selection flags on every category item.
 * Tapping a game reports an event and opens its detail page by id. Category tabs are requested
 * only on the first onResume while isFirstInit is set.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.GameSortAdapter
import com.zx.box.game.adapter.GameSortListAdapter
import com.zx.box.game.databinding.GameFragmentGameSortBinding
import com.zx.box.game.vm.GameSortViewModel
import com.zx.box.game.vo.GameSortVo

@Route(path = "/game_module/fragment/game_sort")
class GameSortFragment : BaseFragment<GameFragmentGameSortBinding>() {

    /**
     * Lazy, so one adapter instance is created on first use in initRecycleView and kept for the
     * fragment's life.
     */
    private val mListAdapter: GameSortListAdapter by lazy {
        GameSortListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                with(BuryPointUtils) {
                    val itemId: Long? = (adapter.data[position] as GameVo).id
                    // the adapter itself is the receiver of the report
                    this@apply.reportBuryPoint(
                        "A01",
                        "A0119",
                        expand = this@apply.buildReportParams(
                            gameId = itemId,
                            gameName = (adapter.data[position] as GameVo).name
                        )
                    )
                }
                // A null game id falls back to 0 before the detail page is opened.
                val id: Long = (adapter.data[position] as GameVo).id ?: 0
                RouterHelper.Game.jump2GameDetail(id)
            }
        }
    }

    private fun initSortRcy() {
        mBinding.sortRcv.apply {
            adapter = GameSortAdapter().apply {
                setOnItemClickListener { adapter, _, position ->

                    if ((adapter.data[position] as GameSortVo).isSelect.get() == true) {
                        //重复点击
                        return@setOnItemClickListener
                    }
                    with(BuryPointUtils) {
                        this@apply.reportBuryPoint(
                            "A01",
                            "A0117",
                            expand = this@apply.buildReportParams(
                                tagId = (adapter.data[position] as GameSortVo).id
                            )
                        )
                    }
                    // Reached only for a category that was not already selected, so tapping the
                    // current one again neither reloads nor reports.
                    viewModel.findGames((adapter.data[position] as GameSortVo).id)
                    val dataSize = adapter.data.size


                    // Exactly one item is selected and its neighbours are flagged; tapping
                    // position 2 of 5 sets isSelect on 2, isSelectUp on 1 and isSelectDown on 3,
                    // clearing the rest. At position 0 no item gets isSelectUp.
                    for (pos in 0 until dataSize) {
                        (adapter.data[pos] as GameSortVo).isSelect.set(position == pos)
                        (adapter.data[pos] as GameSortVo).isSelectUp.set(pos == position - 1)
                        (adapter.data[pos] as GameSortVo).isSelectDown.set(pos == position + 1)
                    }
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initRecycleView() {
        mBinding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Reading viewModel here creates it lazily, so the layout binding gets it before either
        // list is set up.
        mBinding.viewModel = viewModel
        initSortRcy()
        initRecycleView()
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_sort
    }


    val viewModel: GameSortViewModel by lazy {
        ViewModelProvider(this).get(GameSortViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInit) {
            // The flag is cleared before the request, so later resumes skip reloading the tabs.
            isFirstInit = false
            viewModel.getGameTabs()
        }

    }


}
