/*
 * Drives a guild management screen: the layout is bound to a GuildManageViewModel, label taps and
 * member row actions are passed to it, and its loadDialog LiveData controls the loading dialog and
 * can close the screen. Member rows open a post-setting pop that marks the row while it is open.
 * Master transfer is two steps: pick a member in TransferMasterDialog, confirm in a PromptDialog,
 * then call guildManage with that member. Each popup is kept in a nullable field, and its show
 * method is synchronized and checks isShowing so duplicates are not stacked.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildLabelAdapter
import com.zx.box.mine.adapter.GuildMemberManageAdapter
import com.zx.box.mine.databinding.MineActivityGuildManageBinding
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildPostVo
import com.zx.box.mine.vm.GuildManageViewModel
import com.zx.box.mine.widget.GuildPostPop
import com.zx.box.mine.widget.TransferMasterDialog

/**
 * 公会管理页
 */
@Route(path = "/mine_module/activity/guild_manage")
class GuildManageActivity : BaseActivity<MineActivityGuildManageBinding>() {

    /**
     * Scoped to this activity and created on first access; the binding, label clicks and every
     * dialog callback share this one instance.
     */
    private val viewModel: GuildManageViewModel by lazy {
        ViewModelProvider(this).get(GuildManageViewModel::class.java)
    }

    private val guildLabelAdapter: GuildLabelAdapter by lazy {
        GuildLabelAdapter()
    }

    private val guildMemberManageAdapter: GuildMemberManageAdapter by lazy {
        GuildMemberManageAdapter()
    }

    /**
     * 设置岗位 pop
     */
    private var guildPostPop: GuildPostPop? = null

    /**
     * 转让会长提示 dialog
     */
    private var transferHintDialog: PromptDialog? = null

    /**
     * Opens a new pop only when none is showing or the showing one belongs to another row, so
     * guildPostPop holds at most one. Example: tapping row 3 while row 1's pop is open dismisses
     * it, and its dismiss listener clears row 1's flag, then opens a pop for row 3.
     */
    @Synchronized
    private fun showGuildPostPop(position: Int, view: View) {
        if (guildPostPop?.isShowing != true || guildPostPop?.parentPosition != position) {
            DialogUtils.tryDismiss(guildPostPop)
            guildPostPop = GuildPostPop.showMorePop(this, view, position).apply {
                // Runs however the pop closes, whether by an outside tap or after a choice, so the
                // row's isSettingPost flag is always cleared and the row rebound.
                setOnDismissListener {
                    /* 恢复显示设置岗位按钮 */
                    guildMemberManageAdapter.getItem(guildPostPop!!.parentPosition).apply {
                        isSettingPost = false
                        guildMemberManageAdapter.setData(position, this)
                    }
                }
                setMorePopListener(object : MorePopList.MorePopListener<GuildPostVo> {
                    // Here position is the index of the chosen post inside the pop, so the member
                    // is found through parentPosition instead.
                    override fun onItemClick(position: Int, obj: GuildPostVo) {
                        /* 设置岗位 */
                        viewModel.setPosition(obj.positionType,
                                guildMemberManageAdapter.getItem(guildPostPop!!.parentPosition).userId)
                        // Dismissing triggers the dismiss listener above, which resets the row, so
                        // no separate reset is done here.
                        DialogUtils.tryDismiss(guildPostPop)
                        /* pop消失后自动触发 onDismiss */
                    }
                })
            }
            /* 显示设置岗位文字 */
            guildMemberManageAdapter.getItem(position).apply {
                isSettingPost = true
                guildMemberManageAdapter.setData(position, this)
            }
        }
    }

    /**
     * Asks for confirmation before the master role is handed to the member picked in
     * TransferMasterDialog. A null member shows nothing, and a call made while the prompt is
     * already showing is ignored.
     */
    @Synchronized
    private fun showTransferHintDialog(member: GuildMemberVo?) {
        if (member == null) {
            return
        }
        if (transferHintDialog?.isShowing != true) {
            val title = getString(R.string.mine_guild_master_transfer_title)
            val content = getString(R.string.mine_guild_master_transfer_hint, member.nikeName)

            val builder = PromptDialog.Builder()
                    .setTitle(title)
                    .setContent(content)
                    .setOnClickListener(object : BaseDialog.OnClickListener {
                        override fun onNegativeClick() {
                            DialogUtils.tryDismiss(transferHintDialog)
                        }

                        // Only the positive button passes the member to guildManage; the negative
                        // button just closes the prompt.
                        override fun onPositiveClick() {
                            DialogUtils.tryDismiss(transferHintDialog)
                            viewModel.guildManage(member)
                        }

                        override fun onLoading(isLoading: Boolean, hint: String?) {
                        }

                    })
            transferHintDialog = builder.build() as PromptDialog
            transferHintDialog?.show(supportFragmentManager)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        /* 自动刷新数据 */
        mBinding.data = viewModel

        mBinding.tflGuildLabel.apply {
            adapter = guildLabelAdapter as TagAdapter<Any>
            // The tap index goes to the ViewModel, and returning true marks the click as handled.
            setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    viewModel.clickGuildLabel(position)
                    return true
                }
            })
        }

        mBinding.rcv.apply {
            adapter = guildMemberManageAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Each row's post button reports its adapter position and anchor view, which
        // showGuildPostPop uses to place the pop.
        guildMemberManageAdapter.guildPostClickListener = object :
                GuildMemberManageAdapter.GuildPostClickListener {
            override fun onItemClick(position: Int, view: View) {
                showGuildPostPop(position, view)
            }
        }

        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        // Calls guildManage with a null member, unlike the transfer confirmation, which passes the
        // chosen member.
        mBinding.tbGuild.setRightTextClickListener {
            mBinding.tbGuild.isClickable = false
            /* 管理公会 */
            viewModel.guildManage(null)
            mBinding.tbGuild.isClickable = true
        }

        mBinding.tdGuildMasterTransferBt.setOnClickListener {
            showTransferMasterDialog()
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun observeLiveData() {
        // A requestCode of 5 also finishes the activity; any other code only shows or hides the
        // loading dialog.
        viewModel.loadDialog.observe(this, Observer {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            when (it.requestCode) {
                5 -> finish()
            }
        })
    }

    override fun setLayout(): Int = R.layout.mine_activity_guild_manage

    /**
     * 成员转让会长实现
     */
    private var transferMasterDialog: TransferMasterDialog? = null

    @Synchronized
    private fun showTransferMasterDialog() {
        // Transfer needs at least two members; below that, only a toast is shown. myGuildInfo must
        // already hold a value here, because it is read with !!.
        if (viewModel.myGuildInfo.value!!.members < 2) {
            ToastUtil.toastWithShortTime(R.string.mine_guild_manage_set_master_min_hint)
            return
        }
        if (transferMasterDialog?.isShowing != true) {
            transferMasterDialog = TransferMasterDialog.newInstance(viewModel.myGuildInfo.value!!.guildInfoId)
            transferMasterDialog?.mListener = object : TransferMasterDialog.OnListener {
                override fun close() {
                    DialogUtils.tryDismiss(transferMasterDialog)
                }

                // Closes the picker before opening the confirmation prompt, so only one of the two
                // dialogs is on screen at a time.
                override fun ok(member: GuildMemberVo?) {
                    DialogUtils.tryDismiss(transferMasterDialog)
                    /* 转让会长提示 */
                    showTransferHintDialog(member)
                }
            }
            transferMasterDialog?.show(supportFragmentManager)
        }
    }
}
