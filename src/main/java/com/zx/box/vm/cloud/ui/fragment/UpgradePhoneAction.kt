/*
 * A callback that opens the upgrade dialog for the grid item at a fixed position, passing along
 * the array of phone IDs it receives.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

class UpgradePhoneAction(
    private val fragment: CloudVMFragment2,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (Array<String>) -> Unit {

    override fun invoke(phoneIds: Array<String>) {
        // An empty array shows nothing; the item must be a CloudDeviceGridVo, or the cast throws.
        if (phoneIds.isNotEmpty()) {
            fragment.showUpgradePhoneDialog(
                (adapter.data[position] as CloudDeviceGridVo).phoneId,
                phoneIds
            )
        }
    }
}
