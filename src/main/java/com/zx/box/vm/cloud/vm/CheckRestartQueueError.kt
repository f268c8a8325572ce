/*
 * Restart-queue check error: clears the load dialog and passes code and message to setError.
 */
package com.zx.box.vm.cloud.vm

 class CheckRestartQueueError(
        private val model: CloudDeviceViewModel
    ) : (Int?, String?) -> Unit {

        override fun invoke(code: Int?, msg: String?) {
            model.setLoadDialog(false)
            model.setError(code, msg)
        }
    }
