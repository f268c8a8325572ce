/*
 * Restarts the cloud phone and closes the screen: after 1.5 s it hides the loader, queues a
 * restart, updates device status, waits 0.5 s, then finishes.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.log.printAppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RestartAndFinishAction(private val activity: CPControlActivity2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1500)
        activity.viewModel.setLoadDialog(false)
        // The restart cache is added only when supplier is 1.
        if(activity.supplier == 1)
            activity.addRestartCache()
        scope.printAppLog{
            "@$activity[重启]开始"
        }
        activity.viewModel.add2RestartQueue(activity.phoneId, 0, activity.supplier, true)
        activity.viewModel.updateOrderDeviceStatus(
            activity.phoneId,
            4
        )
        delay(500)
        activity.finish()
    }
}
