/*
 * Retry-install callbacks for three fragments: each asks obsInstallStateViewModel to retry a
 * phone, sets that phone's install-fail flag to 0, and then updates the shared state.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter

class RetryInstallAction(
    private val fragment: CloudVMFragment2,
    private val adapter: CloudDeviceGridAdapter,
    private val position: Int
) : () -> Unit {

    /**
     * The item is read at the stored position when the callback runs, so the adapter data must not
     * have shifted since the callback was built.
     */
    override fun invoke() {
        fragment.obsInstallStateViewModel?.retry(adapter.data[position].phoneId)
        adapter.data[position].isAppInstallFail.set(0)
        // Every entry in the view model's list with the same phoneId is cleared as well; a null
        // list skips this step.
        fragment.viewModel?.cloudDeviceList?.value?.onEach {
            if (it.phoneId == adapter.data[position].phoneId) {
                it.isAppInstallFail.set(0)
            }
        }
    }
}

class NewRetryInstallAction constructor(private val fragment: NewCloudVMFragment2, private val adapter: CloudDeviceGridNewAdapter, private val position: Int) :
    () -> Unit {
    /**
     * The same steps as RetryInstallAction, for NewCloudVMFragment2's grid adapter.
     */
    override fun invoke() {
        fragment.obsInstallStateViewModel?.retry(adapter.data[position].phoneId)
        adapter.data[position].isAppInstallFail.set(0)
        fragment.viewModel?.cloudDeviceList?.value?.let { list ->
            list.forEach { cloudDeviceVo ->
                if (cloudDeviceVo.phoneId == adapter.data[position].phoneId) {
                    cloudDeviceVo.isAppInstallFail.set(0)
                }
            }
        }
    }
}

class SingleRetryInstallAction(
    private val fragment: NewCloudVmSingleFragment2,
    private val phoneId: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.obsInstallStateViewModel?.retry(phoneId = phoneId)
        fragment.viewModel.cloudDevice.value?.run {
            isAppInstallFail?.set(0)
        }
        // The single-device variant publishes the current phoneId to retryInstall instead of
        // walking a list; the value is null when no device is loaded.
        fragment.cloudVMViewModel?.retryInstall?.value =
            fragment.viewModel.cloudDevice.value?.phoneId
    }
}
