package com.zx.box.vm.pay.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPayFailBinding
import com.zx.box.vm.pay.vm.PayFailViewModel

/**
 * 支付失败：可重新支付或取消
 */
@Route(path = "/vm_module/activity/pay_fail")
class PayFailActivity : BaseActivity<VmActivityPayFailBinding>() {

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    private val viewModel by lazy { ViewModelProvider(this)[PayFailViewModel::class.java] }

    override fun setLayout(): Int = R.layout.vm_activity_pay_fail

    override fun initView(savedInstanceState: Bundle?) {
        orderInfo = intent.getParcelableExtra("orderInfo") ?: orderInfo
        viewModel.setOrderInfo(orderInfo)
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.btPayAgain.setOnClickListener {
            RouterHelper.VM.jump2Pay(orderInfo)
            finish()
        }
        mBinding.btPayCancel.setOnClickListener { finish() }
    }
}
