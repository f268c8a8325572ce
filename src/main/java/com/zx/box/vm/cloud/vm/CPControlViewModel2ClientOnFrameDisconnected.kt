/*
 * Reacts to a lost video frame by putting the view model into a loading state, then either ending
 * the session with a timeout dialog or showing a retrying or disconnected message.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.ResourceUtils
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.vm.R
import kotlinx.coroutines.CoroutineScope

class CPControlViewModel2ClientOnFrameDisconnected(
    private val model: CPControlViewModel2,
    private val isShowErrorDialogDirectly: Boolean,
) {

    /**
     * 画面断开：直接提示超时，或显示重试中 / 网络断开
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        model.isLoading.value = true
        model.stopUserIdle()
        // The direct path returns early, so the connect-success and frame-disconnected flags and
        // the loading text are left unchanged there.
        if (isShowErrorDialogDirectly) {
            model.switch = true
            model.showTimeOutDialog.value = true
            model.leaveRtcChannel()
            return
        }
        model.isConnectSuccess.value = false
        model.isFrameDisconnected.value = true
        // Connectivity picks the text: when connected the user sees that it is retrying, otherwise
        // that the network is down.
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
