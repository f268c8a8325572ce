/*
 * Falls back to the default system list when the available-OS request throws, ignoring the
 * Throwable itself.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsVo

 class AvailableOsFailure(
        private val callback: (List<SystemOsVo>) -> Unit,
        private val model: CloudDeviceViewModel
    ) : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            callback(model.defaultSystemList())
        }
    }
