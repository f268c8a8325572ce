/*
 * Exchange success: clears the load dialog, then runs the caller's success callback.
 */
package com.zx.box.vm.cloud.vm

 class ExchangeOtherSuccess(
        private val model: CloudDeviceViewModel,
        private val successCallback: () -> Unit
    ) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            model.setLoadDialog(false)
            successCallback()
        }
    }
