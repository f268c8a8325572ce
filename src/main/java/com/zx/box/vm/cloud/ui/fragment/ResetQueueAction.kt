/*
 * A callback that takes a queue sequence number and shows the fragment's reset-queue state for the
 * bound device.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.common.model.CloudDeviceVo

class ResetQueueAction(private val fragment: CloudVMFragment2, private val device: CloudDeviceVo) :
    (Int) -> Unit {

    override fun invoke(seq: Int) {
        fragment.showInResetQueue(seq, device)
    }
}
