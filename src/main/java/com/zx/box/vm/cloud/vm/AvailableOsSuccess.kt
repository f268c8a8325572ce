/*
 * Keeps non-empty server OS lists: it appends defaultSystemList of the list to model.osList and
 * passes the list as received to the callback, while a null or empty list sends the default list
 * instead.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsListVo
import com.zx.box.common.model.SystemOsVo

 class AvailableOsSuccess(
        private val callback: (List<SystemOsVo>) -> Unit,
        private val model: CloudDeviceViewModel
    ) : (SystemOsListVo?) -> Unit {
        override fun invoke(vo: SystemOsListVo?) {
            vo?.osList?.let {
                if (it.isNotEmpty()) {
                    model.osList.addAll(model.defaultSystemList(it))
                    callback(it)
                } else {
                    callback(model.defaultSystemList())
                }
            } ?: let { callback(model.defaultSystemList()) }
        }
    }
