/*
 * Index callback that shows the fragment's reset queue for the held device.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.model.CloudDeviceVo

class ShowInResetQueueAction constructor(private val fragment: NewCloudVMFragment2, private val device: CloudDeviceVo?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // A null device returns early, so nothing is shown.
        fragment.showInResetQueue(index, device ?: return)
    }
}
