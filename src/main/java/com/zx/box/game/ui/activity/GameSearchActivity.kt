/*
 * Runs the game search screen, which ties a search box, a hot-game list, a flow layout of
 * search-history tags and a results list to one view model. Search starts from the keyboard
 * action, the search button or a tapped history tag, and each path ends in viewModel.searchGame.
 * The results LiveData is observed only to show an empty view when nothing comes back. Editing
 * history switches a delete mode on and off. Entering it removes the flow layout's overflow
 * callback, and pressing finish puts that callback back.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.game.R
import com.zx.box.game.adapter.Game2ListAdapter
import com.zx.box.game.adapter.SearchHistoryAdapter
import com.zx.box.game.adapter.SearchHotGameAdapter
import com.zx.box.game.databinding.GameActivityGameSearchBinding
import com.zx.box.game.vm.GameSearchViewModel
import com.zx.box.game.vo.HotSearchGameVo

/**
 * des   搜索界面
 */
@Route(path = "/game_module/activity/game_search")
class GameSearchActivity : BaseActivity<GameActivityGameSearchBinding>() {
    private val game2ListAdapter: Game2ListAdapter by lazy {
        Game2ListAdapter()
    }
    private val viewModel: GameSearchViewModel by lazy {
        // Scoped to this activity, so the data binding and every listener below share one
        // instance.
        ViewModelProvider(this)[GameSearchViewModel::class.java]
    }
    private val guildSearchTagAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    /**
     * When the history layout reports a row overflow at an index, the view model stores it as
     * foldIndex and folds the history there. This is re-registered after delete mode ends and
     * after a hot-game tap, because entering delete mode removes it.
     */
    private fun setOverFlowListener() {
        mBinding.tflGuildSearchHistory.setRowOverflowCallback(object : TagFlowLayout.RowOverflowCallback {
            override fun onOverFlow(index: Int) {
                viewModel.foldIndex = index
                viewModel.foldSearchItem(index)
            }
        })
    }

    /**
     * 删除确认框
     */
    private fun showDeleteConfirmDialog() {
        // The positive button clears all history and leaves delete mode. The negative button does
        // nothing, and auto-dismiss closes the dialog after either one.
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.game_tips))
            .setContent(ResourceUtils.getString(R.string.game_search_history_delete_confirm))
            .setPositiveBtnText(R.string.game_download_delete_positive)
            .setNegativeBtnText(R.string.game_download_delete_negative)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, hint: String?) {}

                override fun onPositiveClick() {
                    viewModel.clearAllSearchHistory()
                    viewModel.isDeletingLabel.postValue(false)
                    viewModel.setSearchItemDeleteState(false)
                }

                override fun onNegativeClick() {}
            })
            .build()
            .show(supportFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.game_activity_game_search
    }

    override fun initData() {
        super.initData()
        viewModel.getHotGame()
        viewModel.getGameSearchKey()
        // Only a null or empty list sets the empty view and raises isEmptyViewShowing. A non-empty
        // result changes nothing here.
        viewModel.searchGameResult.observe(this) { gameVos ->
            if (gameVos == null || gameVos.isEmpty()) {
                game2ListAdapter.setEmptyView(R.layout.game_layout_game_search_empty_view)
                viewModel.isEmptyViewShowing.set(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        setOverFlowListener()
        // A tapped tag's text is written into searchGameText before searchGame runs, so the search
        // uses that tag rather than what was typed.
        guildSearchTagAdapter.setOnclickListener(object : SearchHistoryAdapter.ClickListener {
            override fun onSearchGame(searchTxt: String) {
                viewModel.searchGameText.value = searchTxt
                viewModel.searchGame()
            }

            override fun onDeleteItem(searchTxt: String) {
                viewModel.deleteSearchHistory(searchTxt)
            }

            override fun unfoldItem() {
            }

            override fun foldItem() {
            }
        })

        // The cast is unchecked and is needed only because setAdapter takes a TagAdapter<Any>.
        mBinding.tflGuildSearchHistory.setAdapter(guildSearchTagAdapter as TagAdapter<Any>)
        mBinding.tvSearch.setOnClickListener { viewModel.searchGame() }
        // Here && binds tighter than ||, so the null check guards only the Enter keycode test. Any
        // of the four IME actions triggers a search on its own.
        mBinding.edtSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.searchGame()
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(mBinding.edtSearch.windowToken, 0)
                // Returning true consumes the action. Other actions return false and get the
                // editor's default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.ivClear.setOnClickListener { viewModel.clearSearchText() }
        val rcySearch = mBinding.rcySearch
        rcySearch.layoutManager = LinearLayoutManager(rcySearch.context)
        rcySearch.addItemDecoration(RecyclerViewItemDecoration(0f, 14f, true))
        rcySearch.adapter = game2ListAdapter
        game2ListAdapter.setOnItemClickListener { adapter, view, position ->
            val gameVo = adapter.data[position] as GameVo
            // A missing id falls back to 0L rather than skipping the jump.
            RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0L)
        }

        val rcyHot = mBinding.rcyHot
        rcyHot.layoutManager = LinearLayoutManager(rcyHot.context, LinearLayoutManager.VERTICAL, false)
        val adapter = SearchHotGameAdapter()
        // Opens the game, records its name as a search history entry, then re-registers the
        // overflow callback.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val hotSearchGameVo = adapter1.data[position] as HotSearchGameVo
            val gameId = hotSearchGameVo.id
            RouterHelper.Game.jump2GameDetail(gameId)
            viewModel.saveSearchContent(hotSearchGameVo.name)
            setOverFlowListener()
        }
        rcyHot.adapter = adapter

        mBinding.tvHistoryDelete.setOnClickListener {
            // Removing the callback first stops the layout from folding rows while the tags are in
            // delete state.
            mBinding.tflGuildSearchHistory.removeOverflowCallback()
            viewModel.deleteStateHistory()
            // postValue delivers the flag on the main thread later, not right away.
            viewModel.isDeletingLabel.postValue(true)
            viewModel.setSearchItemDeleteState(true)
        }
        mBinding.tvSearchHistoryDeleteAll.setOnClickListener {
            showDeleteConfirmDialog()
        }
        mBinding.tvSearchHistoryFinish.setOnClickListener {
            viewModel.isDeletingLabel.postValue(false)
            // Unlike the clear-all path, this re-registers the overflow callback, so folding
            // resumes.
            viewModel.setDeleteFinishState()
            setOverFlowListener()
        }
        // History is requested only after the flow layout has its adapter and overflow callback.
        viewModel.getSearchHistory()
    }
}
