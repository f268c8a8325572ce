/*
 * On any error fetching available systems, hands the callback the view model's defaultSystemList
 * instead; the throwable itself is not read.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.SystemOsVo

/**
 * Handler for available OS failure
 */
internal class AvailableOsFailureHandler(
    private val callback: (List<SystemOsVo>?) -> Unit,
    private val cloudVMViewModel: CloudVMViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback(cloudVMViewModel.defaultSystemList())
    }
}
