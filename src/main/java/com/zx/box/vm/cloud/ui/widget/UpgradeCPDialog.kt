/*
 * Shows a centered, full-width upgrade prompt whose upgrade count, single pid and pid array are
 * stored in the arguments by newInstance. initView binds the count to the layout and wires each
 * button to the listener, then dismisses. It also asks the activity-shared UpgradeViewModel for a
 * background bitmap, which getBgBitmap trims by count before it goes on the single or batch
 * background view.
 */
package com.zx.box.vm.cloud.ui.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.UpgradeViewModel
import com.zx.box.vm.databinding.VmLayoutUpgradeCpBinding

class UpgradeCPDialog : BaseDialog<VmLayoutUpgradeCpBinding>() {

    /**
     * Set through setOnUpgradeListener; while null, the upgrade buttons only dismiss.
     */
    private var listener: OnUpgradeListener? = null

    /**
     * Scoped to the host activity, so it is null when the dialog has no activity and then no
     * background is loaded.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(UpgradeViewModel::class.java)
        }
    }

    /**
     * 处理图片
     */
    private fun getBgBitmap(allNum: Int, bitmap: Bitmap?, callback: (bitmap: Bitmap?) -> Unit) {
        scopeIo {
            // For a count of 0 or a missing bitmap the callback is never called, so the background
            // stays as laid out.
            if (allNum == 0 || bitmap == null) return@scopeIo
            if (allNum > 1) {
                callback.invoke(bitmap)
            } else {
                // Keeps the full width and 400/460 of the height with integer math, e.g. 1000 px
                // tall gives 400000 / 460 = 869 px.
                val cutBitmap = BitmapUtil.startCrop(bitmap, bitmap.width, bitmap.height * 400 / 460)
                callback.invoke(cutBitmap)
            }

        }
    }

    interface OnUpgradeListener {
        /**
         * 升级单个镜像
         * @param pid String
         */
        fun onUpgrade(pid: String)

        /**
         * 批量升级
         * @param pids Array<String>
         */
        fun onUpgradeAll(pids: Array<String>)
    }

    override fun initView(v: View?) {
        // Defaults to 0 without arguments, so neither background view receives the loaded image.
        val allNum = arguments?.getInt("allNum") ?: 0
        mBinding?.allNum = ObservableInt(allNum)
        mBinding?.bgUpgrade?.setCornerRadius(DensityUtil.dp2pxInt(20f))
        mBinding?.bgUpgradeAll?.setCornerRadius(DensityUtil.dp2pxInt(20f))

        mBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.btnDoNotUpgrade?.setOnClickListener {
            dismiss()
        }
        mBinding?.btnUpgrade?.setOnClickListener {
            // A missing pid is passed on as an empty string.
            listener?.onUpgrade(arguments?.getString("pid") ?: "")
            dismiss()
        }
        mBinding?.btnUpgradeAll?.setOnClickListener {
            listener?.onUpgradeAll(arguments?.getStringArray("pids") ?: emptyArray())
            dismiss()
        }
        viewModel?.getUpgradeAdvertBp {
            getBgBitmap(allNum, it) { newBitmap ->
                if (newBitmap != null) {
                    scope {
                        // Count 1 fills the single-upgrade background and counts above 1 fill the
                        // batch one.
                        if (allNum == 1) {
                            mBinding?.bgUpgrade?.setImageBitmap(newBitmap)
                        } else if (allNum > 1) {
                            mBinding?.bgUpgradeAll?.setImageBitmap(newBitmap)
                        }
                    }
                }
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun setLayout(): Any {
        return R.layout.vm_layout_upgrade_cp
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun setOnUpgradeListener(listener: OnUpgradeListener) {
        this.listener = listener
    }

    companion object {
        /**
         * allNum picks the single or batch layout, pid goes to onUpgrade and pids to onUpgradeAll.
         */
        fun newInstance(allNum: Int, pid: String, pids: Array<String>): UpgradeCPDialog {
            val cpUpgradeDialog = UpgradeCPDialog()
            val args = Bundle()
            args.putInt("allNum", allNum)
            args.putString("pid", pid)
            args.putStringArray("pids", pids)
            cpUpgradeDialog.arguments = args
            return cpUpgradeDialog
        }
    }
}
