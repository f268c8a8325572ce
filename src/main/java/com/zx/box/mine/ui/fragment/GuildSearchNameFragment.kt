/*
 * Lists guilds in a vertical RecyclerView and lets the user join one through a confirmation
 * dialog. The layout is bound to a GuildSearchViewModel shared with the host activity. The
 * adapter's add button opens the dialog for the tapped row, and confirming the dialog passes that
 * guild's id to the view model's joinGuild. Only one dialog is shown at a time: a tap while one is
 * showing is ignored.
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
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.widget.GuildAddDialog

class GuildSearchNameFragment : BaseFragment<MineFragmentGuildSearchNameBinding>() {

    /**
     * The view model is scoped to the activity, not the fragment, so other fragments of the same
     * activity get the same instance. If the fragment is detached when this is first read, the
     * result is null, and lazy keeps that null.
     */
    private val viewModel: GuildSearchViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(GuildSearchViewModel::class.java)
        }
    }

    private val guildSearchInfoAdapter: GuildSearchAdapter by lazy {
        GuildSearchAdapter()
    }

    /**
     * Holds the last dialog built; it is checked before building another, so repeated taps do not
     * stack dialogs.
     */
    private var guildAddDialog: GuildAddDialog? = null

    companion object {
        fun newInstance(): GuildSearchNameFragment {
            val args = Bundle()
            val fragment = GuildSearchNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_guild_search_name
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }

    private fun initMyView() {
        mBinding.setData(viewModel)
        mBinding.apply {
            recyclerView.apply {
                adapter = guildSearchInfoAdapter
                layoutManager = LinearLayoutManager(recyclerView.context)
            }
        }
        guildSearchInfoAdapter.apply {
            // Child clicks are only reported for registered view ids, so the add button must be
            // registered here for the listener below to receive it.
            addChildClickViewIds(R.id.tv_guild_add)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // position indexes the adapter's own list, so getItem returns the GuildInfoVo
                    // of the tapped row.
                    R.id.tv_guild_add -> showGuildAddDialog(guildSearchInfoAdapter.getItem(position))
                }
            }
        }
    }

    /**
     * The lock is the fragment instance, so the is-showing check and the building of the dialog
     * run for one caller at a time.
     */
    @Synchronized
    private fun showGuildAddDialog(info: GuildInfoVo) {
        // Skip if a join dialog is already on screen
        if (guildAddDialog != null && guildAddDialog!!.isShowing) {
            return
        }
        val title = getString(R.string.mine_guild_add_title)
        // The guild name fills the format argument of the hint string.
        val content = getString(R.string.mine_guild_add_hint, info.guildName)
        guildAddDialog = GuildAddDialog.Builder()
            .setGuildInfo(info)
            .setTitle(title)
            .setContent(content)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isShow: Boolean, message: String?) {
                }

                // Only the positive button starts a join. The id comes from the info captured when
                // the dialog was built, and nothing happens if the view model is null.
                override fun onPositiveClick() {
                    viewModel?.joinGuild(info.guildInfoId)
                }

                override fun onNegativeClick() {
                }
            }).build() as GuildAddDialog
        // The dialog is shown through childFragmentManager, which ties it to this fragment rather
        // than to the activity.
        guildAddDialog!!.show(childFragmentManager)
    }
}
