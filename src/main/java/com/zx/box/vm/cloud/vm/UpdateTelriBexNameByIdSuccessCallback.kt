/*
 * Rename success handler keyed by phone id that ignores the result. It updates the list entry,
 * publishes the new name, shows a success message, then closes the loading dialog.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class UpdateTelriBexNameByIdSuccessCallback(
    private val model: CloudListViewModel,
    private val phoneId: String,
    private val name: String
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        model.updateNameToList(phoneId, name)
        model.updateDeviceName.value = name
        model.setSuccess(ResourceUtils.getString(R.string.vm_cloud_device_editing_success))
        model.setLoadDialog(false)
    }
}
