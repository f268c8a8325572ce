/*
 * Feeds an upgrade-order request state to UpgradeOrderSuccess, which builds an OrderInfoVo for
 * successCallback, and to UpgradeOrderError, which reports to the model.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

  class UpgradeOrderStateHandler(
    private val successCallback: (OrderInfoVo) -> Unit,
    private val model: CloudDeviceViewModel
) : (RequestLoadState<UpgradeOrderVo>?) -> Unit {


    override fun invoke(p1: RequestLoadState<UpgradeOrderVo>?) {
        p1.adapterUiFromResponseSingle2(
            UpgradeOrderSuccess(successCallback),
            UpgradeOrderError(model)
        )
    }
}
