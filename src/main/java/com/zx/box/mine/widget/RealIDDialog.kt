/*
 * A centred real-name certification dialog of 327×322 dp. Tapping viewShape asks
 * CertificationViewModel to run realNameAuth. When isCertify emits true, the listener receives
 * certifyResult(true) and the dialog closes.
 */
package com.zx.box.mine.widget

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.VmLayoutRealIdBinding
import com.zx.box.mine.vm.CertificationViewModel

class RealIDDialog : BaseDialog<VmLayoutRealIdBinding>() {

    /**
     * The ViewModel is scoped to this dialog through ViewModelProvider(this) and created on first
     * use in initView.
     */
    private val viewModel: CertificationViewModel by lazy {
        ViewModelProvider(this).get(CertificationViewModel::class.java)
    }

    private var listener: FunctionListener? = null

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        mBinding?.ivClose?.setOnClickListener { dismiss() }
        mBinding?.viewShape?.setOnClickListener { viewModel.realNameAuth() }
        viewModel.isCertify.observe(this) {
            // A false value is ignored, so the listener is never told of failure here and the
            // dialog stays open.
            if (it) {
                listener?.certifyResult(true)
                dismiss()
            }
        }
    }

    /**
     * 认证结果监听
     */
    fun setFunctionListener(listener: FunctionListener) {
        this.listener = listener
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(322F)
    }

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(327F)
    }


    override fun setLayout(): Any {
        return R.layout.vm_layout_real_id
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    interface FunctionListener {
        fun certifyResult(isSuccess: Boolean)
    }
}
