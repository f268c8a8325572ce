package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsListVo
import com.zx.box.common.model.SystemOsVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

 class AvailableOsStateHandler(
    private val callback: (List<SystemOsVo>) -> Unit,
    private val model: CloudDeviceViewModel
) : (RequestLoadState<SystemOsListVo>?) -> Unit {

    /**
     * Both handlers share callback and model, so error outcomes also deliver the default system
     * list.
     */
    override fun invoke(p1: RequestLoadState<SystemOsListVo>?) {
        p1.adapterUiFromResponseSingle2(
            AvailableOsSuccess(callback, model),
            AvailableOsError(callback, model)
        )
    }
}
