/*
 * Shows a centered dialog that lists guild members so one can be picked to take over as leader,
 * then hands that pick to an OnListener. newInstance stores the guild id in the arguments.
 * initView copies the id into a dialog-scoped GuildTransferMasterViewModel and wires up the list
 * and buttons. initData then asks that view model to load members. The chosen member lives in the
 * view model's transferLeader value: setChecked sets it on item taps, and the confirm button reads
 * it.
 */
package com.zx.box.mine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMemberSelectAdapter
import com.zx.box.mine.databinding.MineDialogTransferMasterBinding
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.vm.GuildTransferMasterViewModel

/**
 * 转让会长
 */
class TransferMasterDialog : BaseDialog<MineDialogTransferMasterBinding>() {

    var guildInfoId = 0L
    private val guildMemberSelectAdapter by lazy { GuildMemberSelectAdapter() }

    var viewModel: GuildTransferMasterViewModel? = null
    var mListener: OnListener? = null
    override fun setLayout(): Any {
        return R.layout.mine_dialog_transfer_master
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // Falls back to the field's current value (0 unless set directly) when there are no
        // arguments; the key must match the one newInstance writes.
        guildInfoId = arguments?.getLong("guildInfoId") ?: guildInfoId
        viewModel =
                ViewModelProvider(this).get(GuildTransferMasterViewModel::class.java)
        mBinding!!.data = viewModel
        mBinding!!.lifecycleOwner = this
        viewModel?.guildInfoId?.value = this.guildInfoId
        mBinding!!.rcv.apply {
            adapter = guildMemberSelectAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The tapped item is cast to GuildMemberVo, so the adapter's items must be of that type.
        guildMemberSelectAdapter.setOnItemClickListener { _, _, position ->
            viewModel!!.setChecked(
                guildMemberSelectAdapter.getItem(position) as GuildMemberVo
            )
        }
        mBinding!!.ivClose.setOnClickListener {
            // A non-null listener's close() returns Unit, so dismiss() runs only when no listener
            // is set; an attached listener has to dismiss the dialog itself.
            mListener?.close() ?: dismiss()
        }
        mBinding!!.tvOk.setOnClickListener {
            // Taps are ignored until a member has been chosen; as with close, dismiss() runs only
            // when no listener is attached.
            val vo: GuildMemberVo = viewModel?.transferLeader?.value ?: return@setOnClickListener
            mListener?.ok(
                vo
            ) ?: dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    private fun observeLiveData() {

    }

    private fun loadData() {
        // The safe call makes this a no-op if viewModel has not been created yet.
        viewModel?.loadMyGuildMember()
    }

    interface OnListener {
        fun ok(transferLeader: GuildMemberVo?)
        fun close()
    }

    companion object {
        fun newInstance(
            guildInfoId: Long
        ): TransferMasterDialog {
            val dialog = TransferMasterDialog()
            val bundle = Bundle()
            bundle.putLong("guildInfoId", guildInfoId)
            dialog.arguments = bundle
            return dialog
        }
    }
}
