/*
 * Runs the connect timeout: it records the job on the activity, waits the activity's maximum
 * connect delay, reports status 1, and always sets retryConnectVm afterwards.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.ext.scope
import com.zx.box.connectivity.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ConnectJobWatcher(private val activity: CPControlActivity2) {

    // Waits the maximum connect time, then reports the connection as timed out.
    suspend operator fun invoke(scope: CoroutineScope, job: Job) {
        activity.connectJob = job
        // delay is cancellable, so cancelling the calling coroutine first skips every step below.
        delay(activity.CONNECT_MAX_DELAY_TIME)
        activity.let {
            it.reportConnectStatus(1)
            scope.scope {
                // Leaving the channel and showing the timeout dialog happen only while the network
                // reports connected.
                if (ConnectivityManager.get(it).isConnected) {
                    activity.leaveChannel()
                    activity.showTimeoutDialog(0)
                }
                activity.retryConnectVm = true
            }
        }

    }
}
