/*
 * On a resource-utilization error, sets isHighResUseDevice to false and forwards code and message
 * to setError.
 */
package com.zx.box.vm.cloud.vm

 class ResourceUtilizationError(
        private val model: CloudDeviceViewModel
    ) : (Int?, String?) -> Unit {

        override fun invoke(code: Int?, msg: String?) {
            //还原默认值
            model.isHighResUseDevice.value = false
            model.setError(code,msg)
        }
    }
