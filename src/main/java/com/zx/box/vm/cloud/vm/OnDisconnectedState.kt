/*
 * Puts the control view model into the disconnected state: it clears connecting, sets
 * disconnected, stops idle tracking and picks the loading text.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.ResourceUtils
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.vm.R

suspend fun onDisconnectedState(model: CPControlViewModel2) {
    model.isConnecting.value = false
    model.disconnected.value = true
    model.stopUserIdle()
    //连接不通
    val context = AppCore.getAppContext()
    // Device online means the cloud session dropped; offline shows the network message.
    if (ConnectivityManager.get(context).isConnected) {
        model.loadingText.value = ResourceUtils.getString(R.string.vm_disconnected)
    } else {
        model.loadingText.value = ResourceUtils.getString(R.string.vm_network_disconnect)
    }
}
