/*
 * Shows a ranked list of guilds from GuildRankViewModel and lets the user open a join dialog or a
 * rules dialog from it. initView binds the view model, sets up the list, and wires the toolbar and
 * search area; loadData asks the view model for the list. observeLiveData turns the view model's
 * loadDialog events into showing or hiding the loading indicator. Joining goes through the add
 * dialog's positive button to viewModel.joinGuild.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildRankAdapter
import com.zx.box.mine.databinding.MineActivityGuildRankBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.vm.GuildRankViewModel
import com.zx.box.mine.widget.GuildAddDialog
import com.zx.box.mine.widget.GuildRuleDialog

@Route(path = "/mine_module/activity/guild_rank")
class GuildRankActivity :
    BaseActivity<MineActivityGuildRankBinding>() {

    /**
     * The open dialogs are kept so a repeated tap while one is still showing returns early instead
     * of stacking a second copy.
     */
    private var guildAddDialog: GuildAddDialog? = null
    private var guildRuleDialog: GuildRuleDialog? = null

    private val viewModel: GuildRankViewModel by lazy {
        ViewModelProvider(this)[GuildRankViewModel::class.java]
    }

    private val guildRankInfoAdapter: GuildRankAdapter by lazy {
        GuildRankAdapter()
    }

    @Synchronized
    private fun showGuildAddDialog(info: GuildRankVo) {
        if (guildAddDialog?.isShowing == true) return
        val guildInfo = GuildInfoVo(info)
        val guildAddDialog = GuildAddDialog.Builder()
            .setGuildInfo(guildInfo)
            .setTitle(getString(R.string.mine_guild_add_title))
            .setContent(getString(R.string.mine_guild_add_hint, guildInfo.guildName))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // This goes through the field, which was set just before show, so it dismisses
                    // this same dialog before the join request starts.
                    DialogUtils.tryDismiss(this@GuildRankActivity.guildAddDialog)
                    //点击加入公会
                    viewModel.joinGuild(info.guildInfoId)
                }

                override fun onLoading(isLoading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build() as GuildAddDialog
        this.guildAddDialog = guildAddDialog
        guildAddDialog.show(supportFragmentManager)
    }

    @Synchronized
    private fun showGuildRuleDialog() {
        if (guildRuleDialog?.isShowing == true) return
        val guildRuleDialog = GuildRuleDialog()
        this.guildRuleDialog = guildRuleDialog
        guildRuleDialog.show(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.apply {
            adapter = guildRankInfoAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Only tv_guild_add is registered as a child click target, so the listener below fires
        // only for that view.
        guildRankInfoAdapter.addChildClickViewIds(R.id.tv_guild_add)
        guildRankInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_guild_add) {
                showGuildAddDialog(guildRankInfoAdapter.getItem(position))
            }
        }
        mBinding.tbGuild.setLeftImageClickListener { finish() }
        mBinding.tbGuild.setRightTextClickListener {
            showGuildRuleDialog()
        }
        mBinding.slGuild.setOnClickListener {
            RouterHelper.Mine.jump2GuildSearch()
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadList()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) { showDialog ->
            if (showDialog.isLoading) {
                showLoadingDialog(showDialog.hint)
            } else {
                dismissLoadingDialog()
            }

            // Request code 6 closes this screen and then routes with jump2MyGuild; other codes
            // only toggle the loading indicator.
            if (showDialog.requestCode == 6) {
                finish()
                RouterHelper.Mine.jump2MyGuild()
            }
        }
    }

    override fun setLayout() = R.layout.mine_activity_guild_rank
}
