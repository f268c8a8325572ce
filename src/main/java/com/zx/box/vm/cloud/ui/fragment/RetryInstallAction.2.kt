package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

class RetryInstallAction constructor(private val fragment: NewCloudVMFragment2, private val adapter: CloudDeviceGridNewAdapter, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        // Throws if position is out of range or the item isn't a CloudDeviceGridVo.
        fragment.obsInstallStateViewModel?.retry((adapter.data[position] as CloudDeviceGridVo).phoneId)
        (adapter.data[position] as CloudDeviceGridVo).isAppInstallFail.set(0)
        // Reset matching phoneId entries too, so the view model list agrees with the grid.
        fragment.viewModel?.cloudDeviceList?.value?.let { list ->
            list.forEach { cloudDeviceVo ->
                if (cloudDeviceVo.phoneId == (adapter.data[position] as CloudDeviceGridVo).phoneId) {
                    cloudDeviceVo.isAppInstallFail.set(0)
                }
            }
        }
    }
}
