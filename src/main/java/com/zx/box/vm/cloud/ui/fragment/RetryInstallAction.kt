package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

class RetryInstallAction(
    private val fragment: CloudVMFragment2,
    private val adapter: CloudDeviceGridAdapter,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.obsInstallStateViewModel?.retry((adapter.data[position] as CloudDeviceGridVo).phoneId)
        (adapter.data[position] as CloudDeviceGridVo).isAppInstallFail.set(0)
        fragment.viewModel?.cloudDeviceList?.value?.onEach {
            if (it.phoneId == (adapter.data[position] as CloudDeviceGridVo).phoneId) {
                it.isAppInstallFail.set(0)
            }
        }
    }
}
