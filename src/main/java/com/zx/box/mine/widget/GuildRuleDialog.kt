/*
 * A centred dialog for the guild rules that binds a fixed rule-page address into the layout and
 * closes on the close icon.
 */
package com.zx.box.mine.widget

import android.view.Gravity
import android.view.View
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogGuildRuleBinding

class GuildRuleDialog : BaseDialog<MineDialogGuildRuleBinding>() {

    override fun initView(v: View?) {
        mBinding!!.url = "https://api.example/protocol/info/guildRule"
        // The lifecycle owner lets LiveData bound in the layout update while this dialog is alive.
        mBinding!!.lifecycleOwner = this
        mBinding!!.ivClose.setOnClickListener{
            dismiss()
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun setLayout(): Any {
        return R.layout.mine_dialog_guild_rule
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
