package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TelriBexExchangeOtherAdapter
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.zx.box.vm.databinding.VmDialogTelriBexExchangeOtherBinding

/**
 * 切换云机版本（播放类型）弹窗：列出可升级 / 切换的版本，确认后交给 [OnFunctionListener]。
 */
class TelriBexExchangeOtherDialog : BaseDialog<VmDialogTelriBexExchangeOtherBinding>() {

    interface OnFunctionListener {
        fun onExchange(targetPlayType: Int)
    }

    companion object {
        fun newInstance(type: Int, playType: Int, phoneId: String, phoneSupplier: Int): TelriBexExchangeOtherDialog {
            return TelriBexExchangeOtherDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("playType", playType)
                    putString("phoneId", phoneId)
                    putInt("phoneSupplier", phoneSupplier)
                }
            }
        }
    }

    private var listener: OnFunctionListener? = null

    fun setOnFunctionListener(listener: OnFunctionListener?) {
        this.listener = listener
    }

    override fun initView(v: View?) {
        val type = arguments?.getInt("type") ?: 1
        val playType = arguments?.getInt("playType") ?: 0
        val phoneId = arguments?.getString("phoneId") ?: ""
        val phoneSupplier = arguments?.getInt("phoneSupplier") ?: 1
        val adapter = TelriBexExchangeOtherAdapter(type, playType)
        mBinding?.type = type
        mBinding?.rcv?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rcv?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.resetSelected(position) }
        mBinding?.btnClose?.setOnClickListener { dismiss() }
        mBinding?.btnConfirm?.setOnClickListener {
            val selected = adapter.selectedData ?: return@setOnClickListener
            dismiss()
            listener?.onExchange(selected.playType)
        }
        ViewModelProvider(this)[VersionSwitchViewModel::class.java]
            .getPlayTypeUpgradeConfig(phoneId, phoneSupplier) { list ->
                adapter.setList(list)
            }
    }

    override fun getWidth(): Int = DensityUtil.dp2pxInt(328F)

    override fun gravity(): Int = Gravity.CENTER

    override fun setLayout(): Any = R.layout.vm_dialog_cloud_phone_exchange_other
}
