/*
 * Routes available-OS request states to handlers that answer the caller with either the server's
 * OS list or a default one. AvailableOsStateHandler delegates to AvailableOsSuccess and
 * AvailableOsError on CloudDeviceViewModel. CloudVMAvailableOsStateHandler does the same inline
 * for CloudVMViewModel and also caches non-empty lists per play type.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsListVo
import com.zx.box.common.model.SystemOsVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

 class AvailableOsStateHandler(
    private val callback: (List<SystemOsVo>) -> Unit,
    private val model: CloudDeviceViewModel
) : (RequestLoadState<SystemOsListVo>?) -> Unit {

    override fun invoke(state: RequestLoadState<SystemOsListVo>?) {
        state.adapterUiFromResponseSingle2(
            AvailableOsSuccess(callback, model),
            AvailableOsError(callback, model)
        )
    }
}

/**
 * Available OS data state handler
 */
internal class CloudVMAvailableOsStateHandler(
    private val callback: (List<SystemOsVo>?) -> Unit,
    private val cloudVMViewModel: CloudVMViewModel,
    private val playType: Int
) : Function1<RequestLoadState<SystemOsListVo>?, Unit> {
    override fun invoke(state: RequestLoadState<SystemOsListVo>?) {
        state.adapterUiFromResponseSingle2(
            {
                // A null response or null osList yields the default list, and the early return
                // skips the caching branch below.
                if (it?.osList == null) {
                    callback(cloudVMViewModel.defaultSystemList())
                    return@adapterUiFromResponseSingle2
                }
                it.osList?.also { osList ->
                    if (osList.isNotEmpty()) {
                        // Only non-empty lists are cached under playType, so an empty reply leaves
                        // any earlier osMap entry for that key untouched.
                        cloudVMViewModel.osMap.put(playType, osList)
                        callback(cloudVMViewModel.defaultSystemList(osList))
                    } else {
                        callback(cloudVMViewModel.defaultSystemList())
                    }
                }
            },
            { _, _ ->
                callback(cloudVMViewModel.defaultSystemList())
            }
        )
    }
}
