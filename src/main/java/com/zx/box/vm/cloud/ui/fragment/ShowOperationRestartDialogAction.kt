/*
 * Index callback that opens the fragment's operation restart dialog for the held device.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.model.CloudDeviceVo

class ShowOperationRestartDialogAction constructor(private val fragment: NewCloudVMFragment2, private val device: CloudDeviceVo?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // A null device returns early and no dialog opens.
        fragment.showOperationRestartDialog(index, device ?: return)
    }
}
