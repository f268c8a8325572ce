/*
 * Lets the user pick one system entry from a two-column grid and one data option from a second
 * two-column grid, then reports both through OnClickListener. The OS list may arrive through
 * initData before or after the view exists: it is held in osList until initRcv builds the adapter,
 * and pushed to the adapter after that. Selection lives in each item's isSelect flag, and an item
 * click clears every other item in the same grid. The confirm button reads the first selected item
 * from each adapter. newInstance stores type, os and appointOs as arguments, which initView copies
 * into the binding.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.SystemChangeDataAdapter
import com.zx.box.vm.cloud.adapter.SystemSelectAdapter
import com.zx.box.vm.databinding.DialogSystemSelectBinding

class SystemSelectDialog : BaseDialog<DialogSystemSelectBinding>() {

    private var mAdapter: SystemSelectAdapter? = null
    private var mDataAdapter: SystemChangeDataAdapter? = null
    private var osList: MutableList<SystemOsVo> = mutableListOf()
    /**
     * Holds the os of the last clicked item. It is bound to the layout as appointOs and also picks
     * the reporting code.
     */
    private var appointOs = ObservableInt()

    var listener: OnClickListener? = null

    interface OnClickListener {

        fun onOK(os: SystemOsVo?, data: SystemDataVo?)

        fun onSwitchVersion() {}

        fun cancel() {}
    }

    override fun setLayout(): Any = R.layout.dialog_system_select

    /**
     * With both cancel flags off, the dialog closes only through its three buttons, and each of
     * them calls a listener method and then dismiss.
     */
    override fun getCancelable() = false

    override fun getCancelOutside(): Boolean = false

    /**
     * In landscape orientation the width is fixed at 360dp converted to pixels. In any other
     * orientation the dialog fills the parent.
     */
    override fun getWidth(): Int {
        val portrait =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (portrait) {
            DensityUtil.dp2pxInt(360f)
        } else ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getDimAmount() = 0.80f


    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    /**
     * Before initRcv has run, mAdapter is null, so the list is copied into osList for initRcv to
     * hand to setList. Once the adapter exists, the list goes straight to it and osList is left as
     * it was.
     */
    fun initData(osList: List<SystemOsVo>) {
        if (mAdapter == null) {
            this.osList.clear()
            this.osList.addAll(osList)
        } else {
            mAdapter?.setList(osList)
        }
    }

    override fun initView(v: View?) {
        // The fallback of 1 applies only when arguments is null. A Bundle that lacks the key
        // returns 0 from getInt.
        val type = arguments?.getInt("type") ?: 1
        mBinding?.type = type
        mBinding?.os = arguments?.getInt("os") ?: 1
        appointOs.set(arguments?.getInt("appointOs") ?: 1)
        mBinding?.appointOs = appointOs
        initRcv(type)

        mBinding?.btnCancel?.setOnClickListener {
            listener?.cancel()
            dismiss()
        }

        mBinding?.clUpgradeTelriBex?.setOnClickListener {
            listener?.onSwitchVersion()
            dismiss()
        }

        mBinding?.btnConfirm?.setOnClickListener {
            // Either argument can be null when nothing in that grid is selected; for example, an
            // empty OS list gives onOK(null, data).
            listener?.onOK(getSelectData(), getDataType())
            dismiss()
        }
    }


    /**
     * Returns the first OS item whose isSelect is set. It returns null if none is set or the
     * adapter was never created.
     */
    private fun getSelectData(): SystemOsVo? {
        mAdapter?.data?.forEach {
            if (it.isSelect.get()) {
                return it
            }
        }
        return null
    }


    private fun getDataType(): SystemDataVo? {
        mDataAdapter?.data?.forEach {
            if (it.isSelect.get()) {
                return it
            }
        }
        return null
    }

    private fun initRcv(type: Int) {
        mAdapter = SystemSelectAdapter(type).apply {
            setOnItemClickListener { adapter, view, position ->
                val vo = adapter.data[position] as SystemOsVo
                // Records the clicked item's os first, so the when below sees the new value.
                appointOs.set(vo.os.toInt())
                // Leaves the clicked item as the only selected one, which is the item
                // getSelectData will return.
                adapter.data.forEachIndexed { index, o ->
                    (o as SystemOsVo).isSelect.set(index == position)
                }
                // The first code depends on type alone; the second depends on type and the new
                // appointOs. For example, type 2 with os 8 reports C09 and C0953, while type 1
                // with os 3 reports C05 and C0508.
                BuryPointUtils.reportBuryPoint(
                    this,
                    if (type == 2) "C09" else "C05",
                    when (appointOs.get()) {
                        7 -> {
                            if (type == 2) "C0952" else "C0506"
                        }

                        8 -> {
                            if (type == 2) "C0953" else "C0507"
                        }

                        else -> {
                            if (type == 2) "C0954" else "C0508"
                        }
                    }
                )

            }
            // Uses the list held by initData; later updates go through initData's else branch.
            setList(osList)
        }
        mBinding?.rcv?.apply {

            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        mBinding?.syncRcv?.apply {
            layoutManager = GridLayoutManager(context, 2)
            mDataAdapter = SystemChangeDataAdapter().apply {
                // The two data options are fixed here, with the NEW option selected by default, so
                // getDataType returns it unless the SYNC option is tapped.
                setList(
                    arrayListOf(
                        SystemDataVo("不同步 (秒换)", SystemDataType.NEW, ObservableBoolean(true)),
                        SystemDataVo("同步 (5~10分钟)", SystemDataType.SYNC, ObservableBoolean(false))
                    )
                )
                // Keeps exactly one data option selected, the tapped one.
                setOnItemClickListener { adapter, view, position ->
                    adapter.data.forEachIndexed { index, o ->
                        (o as SystemDataVo).isSelect.set(index == position)
                    }
                }
            }
            adapter = mDataAdapter
        }
    }

    companion object {
        /**
         * The defaults of -2 and -1 are stored as given, so initView's fallback of 1 never applies
         * to dialogs created here.
         */
        fun newInstance(type: Int, os: Int = -2, appointOs: Int = -1): SystemSelectDialog {
            val dialog = SystemSelectDialog()
            val args = Bundle().apply {
                putInt("type", type)
                putInt("os", os)
                putInt("appointOs", appointOs)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
