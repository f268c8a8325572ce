/*
 * Opens the upgrade-phone dialog for the adapter item at the fixed position, passing along the
 * received pids.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

class ShowUpgradePhoneDialogAction constructor(
    private val fragment: NewCloudVMFragment2,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : (Array<String>) -> Unit {
    override fun invoke(pids: Array<String>) {
        // An empty pids array shows no dialog.
        if (pids.isNotEmpty()){
            // The cast throws unless this item is a CloudDeviceGridVo.
            val deviceVo = adapter.data[position] as CloudDeviceGridVo
           fragment.showUpgradePhoneDialog(deviceVo.phoneId, pids)
        }
    }
}
