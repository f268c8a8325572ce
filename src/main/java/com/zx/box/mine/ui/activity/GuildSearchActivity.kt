/*
 * Guild search screen: the user types a key or taps a saved history tag, the view model runs the
 * search, and results appear on two pager pages (by name and by id) whose tab titles are rewritten
 * with result counts as they arrive. When the key becomes null or empty, the results are hidden
 * and the search history is reloaded. Deleting the history goes through a non-cancellable confirm
 * dialog. The view model's load state drives a loading dialog, and request code 6 closes this
 * screen and routes to the user's guild page.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.mine.R
import com.zx.box.mine.adapter.SearchHistoryAdapter
import com.zx.box.mine.databinding.MineActivityGuildSearchBinding
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.ui.fragment.GuildSearchIdFragment
import com.zx.box.mine.ui.fragment.GuildSearchNameFragment
import com.zx.box.mine.vm.GuildSearchViewModel

@Route(path = "/mine_module/activity/guild_search")
class GuildSearchActivity : BaseActivity<MineActivityGuildSearchBinding>() {

    /**
     * Kept so the previous tab/pager link can be detached before a new one is made, and again on
     * destroy.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val viewModel: GuildSearchViewModel by lazy {
        ViewModelProvider(this)[GuildSearchViewModel::class.java]
    }

    /**
     * A single adapter instance serves the flow layout and the tag click handler, which reads the
     * tapped item back from it by position.
     */
    private val guildSearchTagAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    /**
     * Held so that a second tap while the dialog is up does not stack another one.
     */
    private var delSearchHistoryDialog: ConfirmDialog? = null

    /**
     * Returns early if a dialog is still showing; otherwise it builds a new dialog each time. Only
     * the positive button acts.
     */
    @Synchronized
    private fun showDelSearchHistoryDialog() {
        if (delSearchHistoryDialog != null && delSearchHistoryDialog!!.isShowing()) {
            return
        }
        delSearchHistoryDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.mine_guild_del_search_history_title))
            .setContent(getString(R.string.mine_guild_del_search_history_hint))
            .setPositiveBtnText(getString(R.string.confirm))
            .setNegativeBtnText(ResourceUtils.getString(R.string.cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Deletion itself, and any history refresh after it, happen in the view model.
                    viewModel.delGuildHistory()
                }

                override fun onLoading(loading: Boolean, hint: String?) {}

                override fun onNegativeClick() {
                    // ignore
                }

            })
            .build() as ConfirmDialog
        delSearchHistoryDialog?.show(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        // Cast because the flow layout's adapter slot is typed for any item.
        mBinding.tflGuildSearchHistory.adapter = guildSearchTagAdapter as TagAdapter<Any>
        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        // Done, go, search, next, or a hardware Enter all count as submit. The listener returns
        // true for every action, so the editor treats all of them as handled.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
                // Searches with the current key value, which may be null or empty; no check is
                // made here.
                viewModel.searchGuilds(viewModel.searchKey.value)
            }
            true
        }
        mBinding.ivSearch.setOnClickListener {
            EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
            viewModel.searchGuilds(viewModel.searchKey.value)
        }
        mBinding.tflGuildSearchHistory.setOnTagClickListener(
            object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    // Tapping a tag only fills the search key with the tag's text; no search is
                    // started from here.
                    viewModel.setSearchKey((guildSearchTagAdapter.getItem(position) as GuildSearchHistory).content)
                    return true
                }
            }
        )
        mBinding.tvGuildDelSearchHistory.setOnClickListener {
            showDelSearchHistoryDialog()
        }
        initVP()
    }

    override fun loadData() {
        super.loadData()
        // Loads the user's own guild as part of the screen's data load.
        viewModel.loadMyGuild()
    }

    private fun initVP() {
        mBinding.vpGuildSearchResult.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {

            // Page count follows titleList, which must hold at least two entries, because the
            // count observers write indices 0 and 1.
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the name search and 1 is the id search; any other position falls
                // back to the name page.
                return when (position) {
                    0 -> GuildSearchNameFragment.newInstance()
                    1 -> GuildSearchIdFragment.newInstance()
                    else -> GuildSearchNameFragment.newInstance()
                }
            }
        }

        // Drops any earlier mediator so two never drive the same tabs.
        tabMediator?.detach()

        tabMediator = mBinding.tabLayout.setData(
            viewModel.titleList,
            mBinding.vpGuildSearchResult
        )

        // Keeps every page alive offscreen. The guard matters because ViewPager2 rejects a limit
        // of 0.
        if (viewModel.titleList.size > 0) {
            mBinding.vpGuildSearchResult.offscreenPageLimit = viewModel.titleList.size
        }

    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_search
    }

    override fun observeLiveData() {
        viewModel.searchKey.observe(this) {
            // Clearing the field switches back from results to history. A non-empty key triggers
            // nothing here.
            if (it.isNullOrEmpty()) {
                viewModel.isShowResult(false)
                viewModel.loadSearchGuildHistory()
            }
        }

        viewModel.searchNameCnt.observe(this) {
            // For example, a count of 12 is formatted into the first tab's title, stored back into
            // titleList, and pushed onto the visible tab.
            viewModel.titleList[0] = getString(R.string.mine_guild_name_cnt_b, it)
            mBinding.tabLayout.updateTab(
                0,
                viewModel.titleList[0]
            )
        }
        viewModel.searchIdCnt.observe(this) {
            viewModel.titleList[1] = getString(R.string.mine_guild_id_cnt_b, it)
            mBinding.tabLayout.updateTab(
                1,
                viewModel.titleList[1]
            )
        }

        // Shows or hides the loading dialog with the hint from each state.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // Finishes first, then routes to the user's guild page.
            if (it.requestCode == 6) {
                finish()
                RouterHelper.Mine.jump2MyGuild()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

}
