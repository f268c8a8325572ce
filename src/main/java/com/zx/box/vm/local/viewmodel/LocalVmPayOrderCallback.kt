/*
 * Receives the order id from order creation, builds an OrderInfoVo from the goods captured at
 * construction, and routes to the payment screen.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.local.model.VmGoodsVo

/**
 *@desc: 支付
 */
class LocalVmPayOrderCallback(
    private val model: LocalVmViewModel,
    private val goodsVo: VmGoodsVo
) : Function1<String?, Unit> {
    override fun invoke(orderId: String?) {
        // A null order id skips payment entirely, but the loading dialog is still hidden
        // afterwards.
        orderId?.let {
            val orderInfoVo = OrderInfoVo().apply {
                this.orderId = it
                price = goodsVo.presentPrice
                goodsId = goodsVo.id.toLong()
                payType = "WECHAT"
                actionType = 1
            }
            RouterHelper.VM.jump2Pay(orderInfoVo)
        }
        model.setLoadDialog(false)
    }
}
