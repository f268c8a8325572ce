/*
 * A centered dialog that shows a time value and a list of CloudDeviceVo items, lets the user pick
 * one, and hands the pick to a registered callback. newInstance stores the time and the device
 * list in the arguments Bundle. initView reads them back, fills the RecyclerView through
 * CpExchangeTimeAdapter and wires the buttons. Row taps move the adapter's selection, and confirm
 * passes the adapter's selectedData to the callback.
 */
package com.zx.box.vm.cloud.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CpExchangeTimeAdapter
import com.zx.box.vm.databinding.DialogExchangeTelriBexTimeBinding

/**
 * 兑换时间
 */
class ExchangeCPTimeDialog : BaseDialog<DialogExchangeTelriBexTimeBinding>() {

    override fun setLayout(): Any {
        return R.layout.dialog_exchange_cloud_phone_time
    }

    override fun initView(v: View?) {
        initRcv()
        // If arguments is absent, a null is passed to the string format in place of the time.
        mBinding?.exchangeCpTime?.text = ResourceUtils.getString(
            R.string.vm_exchange_cloud_phone_time,
            arguments?.getInt(KEY_TIME)
        )
        mBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.btnConfirmExchange?.setOnClickListener {
            // Confirm does not dismiss, so the dialog stays open until the caller or the close
            // button closes it; with no callback registered the tap does nothing.
            callback?.invoke(mAdapter?.selectedData)
        }
    }

    override fun gravity() = Gravity.CENTER

    private var mAdapter: CpExchangeTimeAdapter? = null

    private fun initRcv() {
        // A missing list falls back to an empty list, so setList always receives a non-null list.
        val data = arguments?.getParcelableArrayList<CloudDeviceVo>(KEY_DEVICES) ?: arrayListOf()
        mAdapter = CpExchangeTimeAdapter().apply {
            // A row tap only changes the selection; nothing reaches the callback until confirm is
            // pressed.
            setOnItemClickListener { _, _, position ->
                resetSelected(position)
            }
        }
        mBinding?.rcv?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The list is set after the adapter is attached, so the rows show as soon as the data
        // arrives.
        mAdapter?.setList(data)
    }

    companion object {
        private const val KEY_TIME = "time"
        private const val KEY_DEVICES = "devices"
        fun newInstance(
            time: Int,
            devices: ArrayList<CloudDeviceVo>
        ): ExchangeCPTimeDialog {
            return ExchangeCPTimeDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TIME, time)
                    putParcelableArrayList(KEY_DEVICES, devices)
                }
            }
        }
    }

    /**
     * Only one callback is held; a later registerCallback replaces the earlier one.
     */
    private var callback: ((CloudDeviceVo?) -> Unit)? = null
    fun registerCallback(callback: (CloudDeviceVo?) -> Unit) {
        this.callback = callback
    }
}
