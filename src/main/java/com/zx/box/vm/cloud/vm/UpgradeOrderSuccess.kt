/*
 * Turns a non-null upgrade-order response into an OrderInfoVo for the callback, while a null
 * response calls nothing.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo

  class UpgradeOrderSuccess(
    private val successCallback: (OrderInfoVo) -> Unit
) : (UpgradeOrderVo?) -> Unit {

    override fun invoke(upgradeOrderVo: UpgradeOrderVo?) {
        upgradeOrderVo?.let {
            successCallback(OrderInfoVo().apply {
                orderId = it.orderId
                // payType is fixed here rather than read from the response, money is converted to
                // Double, and orderTime is the local time when the response arrives.
                payType = "WECHAT"
                price = it.money.toDouble()
                actionType = 0
                orderTime = TimeConfig.getLocalTime()
            })
        }
    }
}
