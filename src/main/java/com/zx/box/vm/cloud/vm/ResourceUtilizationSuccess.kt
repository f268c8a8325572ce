/*
 * Sets isHighResUseDevice true only when toohigh equals 1; a null response or any other value
 * gives false.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.ResourceUtilizationVo

 class ResourceUtilizationSuccess(
        private val model: CloudDeviceViewModel
    ) : (ResourceUtilizationVo?) -> Unit {
        override fun invoke(vo: ResourceUtilizationVo?) {
            model.isHighResUseDevice.value = vo?.toohigh == 1
        }
    }
