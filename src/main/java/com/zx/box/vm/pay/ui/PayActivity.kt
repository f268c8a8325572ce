package com.zx.box.vm.pay.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPayBinding
import com.zx.box.vm.pay.PayUtils
import com.zx.box.vm.pay.adapter.PayTypeAdapter
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.vm.PayViewModel

/**
 * 订单支付：选择支付渠道后预下单，跳支付应用或支付网页；回到本页时查询订单结果，
 * 已支付进支付成功页，未支付进支付失败页。
 */
@Route(path = "/vm_module/activity/pay")
class PayActivity : BaseActivity<VmActivityPayBinding>() {

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    @JvmField
    @Autowired
    var couponId: Long = 0L

    private val viewModel by lazy { ViewModelProvider(this)[PayViewModel::class.java] }
    private val adapter = PayTypeAdapter()

    /**
     * 已发起支付，回到页面时需要查询结果
     */
    private var isWaitingResult = false

    override fun setLayout(): Int = R.layout.vm_activity_pay

    override fun initView(savedInstanceState: Bundle?) {
        orderInfo = intent.getParcelableExtra("orderInfo") ?: orderInfo
        couponId = intent.getLongExtra("couponId", couponId)
        viewModel.orderInfo.value = orderInfo ?: OrderInfoVo()
        mBinding.viewModel = viewModel
        mBinding.tb.setTitleText(getString(R.string.vmcloud_pay_title))
        mBinding.tb.setLeftImageClickListener { cancelAndFinish() }
        mBinding.tvPrice.text = getString(R.string.vmcloud_pay_price, orderInfo?.price ?: 0.0)
        mBinding.tvOrderId.text = orderInfo?.goodsName ?: ""
        mBinding.rvPayType.layoutManager = LinearLayoutManager(this)
        mBinding.rvPayType.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> viewModel.selectedItem(position) }
        mBinding.tvPay.setOnClickListener { viewModel.prePay(orderInfo?.actionType) }
        viewModel.getActivePayChannelList()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.payTypeList.observe(this) { adapter.setList(it) }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading && it.requestCode != 25) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            if (it.requestCode == 25) {
                (it.data as? PrePayResultVo)?.let { result -> toPay(result) }
            }
        }
    }

    private fun toPay(result: PrePayResultVo) {
        isWaitingResult = true
        if (!PayUtils.gotoPay(this, result.payUrl)) {
            ARouter.getInstance().build("/vm_module/activity/pay_webview")
                .withParcelable("orderInfo", orderInfo)
                .withString("url", result.payUrl)
                .withString("referer", result.refererUrl)
                .navigation(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isWaitingResult) return
        isWaitingResult = false
        viewModel.orderQuery(orderInfo?.orderId, orderInfo?.actionType, couponId) { paid ->
            if (paid) {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().post(true)
                RouterHelper.Common.jump2PaySuccess(orderInfo)
            } else {
                RouterHelper.Common.jump2PayFail(orderInfo)
            }
            finish()
        }
    }

    private fun cancelAndFinish() {
        viewModel.cancelOrder(orderInfo?.orderId, couponId)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancelAndFinish()
    }
}
