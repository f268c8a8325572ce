/*
 * Runs a guild creation form bound to GuildCreateViewModel through data binding. Tag clicks in the
 * label flow layout and the confirm button both go to the view model. Each guildName change asks
 * the view model to recompute whether creation is possible. loadDialog events show or hide a
 * loading dialog, and request code 13 closes the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildLabelAdapter
import com.zx.box.mine.databinding.MineActivityGuildCreateBinding
import com.zx.box.mine.vm.GuildCreateViewModel

@Route(path = "/mine_module/activity/guild_create")
class GuildCreateActivity : BaseActivity<MineActivityGuildCreateBinding>() {

    private val viewModel: GuildCreateViewModel by lazy {
        ViewModelProvider(this).get(GuildCreateViewModel::class.java)
    }

    private val guildLabelAdapter: GuildLabelAdapter by lazy {
        GuildLabelAdapter()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_create
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        // The cast lets the typed label adapter fill the layout's TagAdapter<Any> slot.
        mBinding.tflGuildLabel.adapter = guildLabelAdapter as TagAdapter<Any>
        mBinding.tflGuildLabel.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                viewModel.clickGuildLabel(position)
                // Returning true reports the tag click as handled.
                return true
            }
        })
        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        mBinding.tvGuildCreateOk.setOnClickListener {
            viewModel.createGuild()
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun observeLiveData() {
        viewModel.guildName.observe(this) {
            // Recomputed on every name change, including the first value delivered when
            // observation starts.
            viewModel.updateActiveCreate()
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // Only request code 13 finishes the activity, while other codes only toggle the
            // dialog.
            when (it.requestCode) {
                13 -> {
                    finish()
                }
            }
        }
    }
}
