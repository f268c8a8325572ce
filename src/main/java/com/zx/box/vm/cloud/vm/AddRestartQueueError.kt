/*
 * Handles a failed restart-queue add: posts a RestartQueueVo marked false for the position, clears
 * the load dialog and forwards code and message to setError.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.RestartQueueVo

class AddRestartQueueError(
    private val queuePosition: Int,
    private val model: CloudDeviceViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        model.add2RestartQueue.value = RestartQueueVo(queuePosition, false)
        model.setLoadDialog(false)
        model.setError(code, msg)
    }

}
