package com.zx.box.vm.pay.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPaySuccessBinding
import com.zx.box.vm.pay.vm.PaySuccessViewModel

/**
 * 支付成功：展示实付金额与支付方式，可直接去体验云手机
 */
@Route(path = "/vm_module/activity/pay_success")
class PaySuccessActivity : BaseActivity<VmActivityPaySuccessBinding>() {

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    private val viewModel by lazy { ViewModelProvider(this)[PaySuccessViewModel::class.java] }

    override fun setLayout(): Int = R.layout.vm_activity_pay_success

    override fun initView(savedInstanceState: Bundle?) {
        orderInfo = intent.getParcelableExtra("orderInfo") ?: orderInfo
        viewModel.setOrderInfo(orderInfo)
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.btPayToExperience.setOnClickListener {
            RouterHelper.Main.jump2Main()
            finish()
        }
        viewModel.getAdConfigList(3)
    }
}
