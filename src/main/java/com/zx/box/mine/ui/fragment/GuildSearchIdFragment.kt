/*
 * Lists the guilds found by an ID search and lets the user ask to join one. The ViewModel is
 * scoped to the host activity, so the search can be run elsewhere in that activity while this list
 * shows the results. Tapping an item's add button opens a confirm dialog, and its positive button
 * calls joinGuild with that guild's ID.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildSearchAdapter
import com.zx.box.mine.databinding.MineFragmentGuildSearchIdBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.widget.GuildAddDialog

/**
 * 输入公会ID查找。搜到的公会列表
 */
class GuildSearchIdFragment : BaseFragment<MineFragmentGuildSearchIdBinding>() {

    private var guildAddDialog: GuildAddDialog? = null

    /**
     * Activity scope makes this instance shared with other fragments of the same activity. It is
     * null while the fragment has no activity, and the calls below then do nothing.
     */
    private val viewModel by lazy {
        activity?.let { ViewModelProvider(it)[GuildSearchViewModel::class.java] }
    }

    private val guildSearchInfoAdapter by lazy{
        GuildSearchAdapter()
    }

    private fun initMyView(){
        getMBinding().data = viewModel
        getMBinding().recyclerView.apply {
            adapter = guildSearchInfoAdapter
            layoutManager = LinearLayoutManager(context)
            guildSearchInfoAdapter.apply {
                // Child clicks only reach the listener for views registered here, so the add
                // button must be listed.
                addChildClickViewIds(R.id.tv_guild_add)
                setOnItemChildClickListener { _, view, position ->
                    when(view.id){
                        R.id.tv_guild_add -> {
                            showGuildAddDialog(guildSearchInfoAdapter.getItem(position))
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks on this fragment instance, and the isShowing check returns early. Together they keep
     * repeated taps from stacking a second dialog over a visible one.
     */
    @Synchronized
    private fun showGuildAddDialog(
        info: GuildInfoVo
    ) {
        guildAddDialog?.apply {
            if (isShowing) {
                return
            }
        }
        val title = getString(R.string.mine_guild_add_title)
        // The guild's name is placed into the hint text of the confirm dialog.
        val content = getString(R.string.mine_guild_add_hint, info.guildName)
        guildAddDialog = GuildAddDialog.Builder()
            .setGuildInfo(info)
            .setTitle(title)
            .setContent(content)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Joining needs only the guild's ID. The negative and loading callbacks are
                    // left empty.
                    viewModel?.joinGuild(info.guildInfoId)
                }

                override fun onNegativeClick() {}
                override fun onLoading(loading: Boolean, hint: String?) {}
            }).build() as GuildAddDialog
        guildAddDialog?.show(childFragmentManager)
    }

    override fun setLayout(): Int = R.layout.mine_fragment_guild_search_id

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }


    companion object {
        fun newInstance(): GuildSearchIdFragment {
            val fragment = GuildSearchIdFragment()
            // The bundle is empty; it only gives the fragment a non-null arguments object.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
