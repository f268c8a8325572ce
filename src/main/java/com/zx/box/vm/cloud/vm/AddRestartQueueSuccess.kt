/*
 * Handles a successful restart-queue add by clearing the load dialog, then posting a
 * RestartQueueVo marked true for the position.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.RestartQueueVo

 class AddRestartQueueSuccess(
    private val model: CloudDeviceViewModel,
    private val queuePosition: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        model.setLoadDialog(false)
        model.add2RestartQueue.value = RestartQueueVo(queuePosition, true)
    }
}
