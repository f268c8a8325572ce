/*
 * Shows the user's guild page, with the layout bound straight to MyGuildViewModel. The guild is
 * fetched again on every onResume. Two observers react to the view model: a change in join state
 * re-applies the status bar, and the loading state shows or hides a loading dialog. Toolbar and
 * joined-guild controls report a bury point where set, then navigate through RouterHelper. The
 * more button opens a popup built from the view model's list, and picking any entry opens a
 * confirm dialog whose positive button calls quitGuild.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMyAdapter
import com.zx.box.mine.adapter.MyGuildLabelAdapter
import com.zx.box.mine.databinding.MineActivityMyGuildBinding
import com.zx.box.mine.vm.MyGuildViewModel

/**
 * @desc 我的公会
 */
@Route(path = "/mine_module/activity/my_guild")
class MyGuildActivity : BaseActivity<MineActivityMyGuildBinding>() {

    /**
     * Scoped to this activity and created lazily; its first use is the layout binding in initView.
     */
    private val viewModel: MyGuildViewModel by lazy {
        ViewModelProvider(this).get(MyGuildViewModel::class.java)
    }

    private val guildMyAdapter: GuildMyAdapter by lazy {
        GuildMyAdapter()
    }

    private val myGuildLabelAdapter: MyGuildLabelAdapter by lazy {
        MyGuildLabelAdapter()
    }

    /**
     * Kept so an open popup can be dismissed before a new one is built, and so the item click can
     * close it.
     */
    private var morePop: MorePopList<PopMoreVo>? = null

    /**
     * Kept so a second quit dialog is not opened while one is already showing.
     */
    private var quitDialog: PromptDialog? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_guild
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        mBinding.tbGuild.setRightTextClickListener {
            RouterHelper.Mine.jump2GuildCreate()
        }
        mBinding.tvGuildList.setOnClickListener {
            jump2GuildRank()
        }
        //已加入公会
        mBinding.layoutGuildJoin.ivBack.setOnClickListener {
            finish()
        }
        mBinding.layoutGuildJoin.tvGuildManage.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this,"E17","E1701")
            RouterHelper.Mine.jump2GuildManage()
        }
        mBinding.layoutGuildJoin.ivGuildMore.setOnClickListener {
            showMorePop(mBinding.layoutGuildJoin.ivGuildMore)
        }
        // The label adapter is cast to TagAdapter<Any> so it can be assigned to the flow layout's
        // adapter.
        mBinding.layoutGuildJoin.tflGuildLabel.adapter = myGuildLabelAdapter as TagAdapter<Any>
        mBinding.layoutGuildJoin.tdGuildList.setOnClickListener {
            jump2GuildRank()
        }
        mBinding.layoutGuildJoin.rcvGuildMember.run {
            adapter = guildMyAdapter
            // Members scroll sideways in one horizontal row.
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun observeLiveData() {
        // The status bar is set up again on each join-state change, so onStatusBarDarkFont reads
        // the new value.
        viewModel.isJoinGuild.observe(this) {
            initStatusBar()
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guild is fetched again each time the screen comes back to the foreground, including
        // after returning from the screens opened here.
        viewModel.loadMyGuild()
    }

    override fun onStatusBarDarkFont(): Boolean {
        // Dark font is used only when the user has not joined; isJoinGuild must already hold a
        // value when this is called.
        return !viewModel.isJoinGuild.value!!
    }

    private fun jump2GuildRank() {
        BuryPointUtils.reportBuryPoint(this,"E17","E1703")
        RouterHelper.Mine.jump2GuildRank()
    }

    @Synchronized
    private fun showMorePop(indicatorView: View) {
        // Any earlier popup is closed first, so only one is on screen and the new one gets the
        // current menu list.
        DialogUtils.tryDismiss(morePop)
        val adapter: PopMoreAdapter = PopMoreAdapter()
        morePop = MorePopList(this, viewModel.morePopList, adapter)
        morePop?.run {
            morePopListener = object : MorePopList.MorePopListener<PopMoreVo> {
                // Every entry leads to the quit dialog: position and item are ignored, and the
                // popup closes after the dialog is requested.
                override fun onItemClick(position: Int, obj: PopMoreVo) {
                    BuryPointUtils.reportBuryPoint(this, "E17", "E1702")
                    showQuitDialog()
                    DialogUtils.tryDismiss(morePop)
                }
            }
            // The popup opens below the tapped icon, offset by 16dp converted to pixels.
            showPopupWindowDown(
                indicatorView,
                DensityUtil.dp2pxInt(16f)
            )
        }
    }

    @Synchronized
    private fun showQuitDialog() {
        // Returns early while a quit dialog is showing, so repeated taps don't stack dialogs.
        if (quitDialog != null && quitDialog!!.isShowing) {
            return
        }
        val title = getString(R.string.mine_guild_manage_title)
        // The name comes from the current myGuildInfo value, which is null if the guild info has
        // not loaded.
        val guildName = getString(
            R.string.mine_guild_manage_quit_hint,
            viewModel.myGuildInfo.value?.guildName
        )
        quitDialog = PromptDialog.Builder()
            .setTitle(title)
            .setContent(guildName)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Only confirming acts; the quit itself is left to the view model, and the
                    // other callbacks do nothing.
                    viewModel.quitGuild()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as PromptDialog
        quitDialog!!.show(supportFragmentManager)
    }
}
