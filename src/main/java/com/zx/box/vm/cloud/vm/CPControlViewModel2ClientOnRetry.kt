/*
 * Marks the connection as not successful and loading, stops user-idle tracking, and chooses the
 * loading text by whether the device currently has network connectivity.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.ResourceUtils
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.vm.R
import kotlinx.coroutines.CoroutineScope

class CPControlViewModel2ClientOnRetry(
    private val model: CPControlViewModel2,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model.isConnectSuccess.value = false
        model.isLoading.value = true
        model.stopUserIdle()
        // Connected gives the retrying text and not connected gives the network-disconnected text,
        // the same rule the frame-disconnected handler uses.
        if (ConnectivityManager.get(
                AppCore.appContext
            ).isConnected()
        ) {
            model.loadingText.value = ResourceUtils.getString(R.string.vm_retrying)
        } else {
            model.loadingText.value = ResourceUtils.getString(R.string.vm_network_disconnect)
        }
    }
}
