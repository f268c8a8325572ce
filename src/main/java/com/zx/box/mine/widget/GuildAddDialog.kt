/*
 * Shows a prompt dialog filled with a guild's details. The nested Builder holds the GuildInfoVo,
 * and build() sets the positive button text and hands the builder to a new dialog. Later, initView
 * reads that info back into a data-bound layout placed in the base dialog's expandable area.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogGuildAddBinding
import com.zx.box.mine.model.GuildInfoVo

class GuildAddDialog : PromptDialog() {

    class Builder : PromptDialog.Builder() {

        var info: GuildInfoVo? = null

        fun setGuildInfo(info: GuildInfoVo): Builder {
            this.info = info
            return this
        }

        override fun build(): GuildAddDialog {
            setPositiveBtnText(ResourceUtils.getString(R.string.ok))
            return GuildAddDialog().also {
                it.setBuilder(this)
            }
        }
    }

    override fun initView(v: View?) {
        super.initView(v)
        // The layout is inflated from the application context with no parent, so addCustomView
        // alone decides where it sits inside clExpand.
        val inflater = BaseApplication.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.mine_dialog_guild_add, null)
        addCustomView(mBinding?.clExpand, layout)

        val binding = DataBindingUtil.bind<MineDialogGuildAddBinding>(layout)
        // Data is set only when the dialog was created through a builder; the cast assumes that
        // builder is this Builder type.
        if (builder != null && binding != null) {
            binding.data = (builder as Builder).info
        }
    }

}
