/*
 * Handles a maintenance notice result by posting to the fragment's view model whether switching
 * out is allowed.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class MaintenanceSwitchCallback(
    private val fragment: NewCloudVmSingleFragment2
) : Function1<UpholdNoticeVo?, Unit> {
    override fun invoke(data: UpholdNoticeVo?) {
        //是否可以切换（退出）
        fragment.viewModel.isMaintenanceAllowSwitch.postValue(data?.allowSwitch == 1)

    }
}
