/*
 * Position-based rename success handler. It updates the list item at that index, shows a success
 * message and closes the loading dialog, without publishing updateDeviceName.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class UpdateTelriBexNameSuccessCallback(
    private val model: CloudListViewModel,
    private val position: Int,
    private val name: String
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        model.updateNameToList(position, name)
        model.setSuccess(ResourceUtils.getString(R.string.vm_cloud_device_editing_success))
        model.setLoadDialog(false)
    }
}
