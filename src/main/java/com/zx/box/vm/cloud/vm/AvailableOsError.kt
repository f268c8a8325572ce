/*
 * Falls back to the view model's default system list when the available-OS request returns an
 * error code.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsVo

class AvailableOsError(
        private val callback: (List<SystemOsVo>) -> Unit,
        private val model: CloudDeviceViewModel
    ) : (Int?, String?) -> Unit {

        override fun invoke(code: Int?, msg: String?) {
            callback(model.defaultSystemList())
        }
    }
