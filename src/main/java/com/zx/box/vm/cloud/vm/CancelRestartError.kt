/*
 * Cancel-restart error: posts false to cancelRestart, clears the load dialog and forwards code and
 * message to setError.
 */
package com.zx.box.vm.cloud.vm

 class CancelRestartError(
        private val model: CloudDeviceViewModel
    ) : (Int?, String?) -> Unit {

        override fun invoke(code: Int?, msg: String?) {
            model.cancelRestart.value = false
            model.setLoadDialog(false)
            model.setError(code, msg)
        }
    }
