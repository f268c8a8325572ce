/*
 * Builds the log line for starting an add-to-restart-queue request from the scope's string form,
 * the queue position and the device.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CloudDeviceVo
import kotlinx.coroutines.CoroutineScope

/**
 * Start add to restart queue logging
 */
class AddRestartQueueStartLog(
    private val scope: CoroutineScope,
    private val queuePosition: Int,
    private val deviceVo: CloudDeviceVo
) : Function0<String> {
    override fun invoke(): String {
        return "$scope[重启]加入重启队列:$queuePosition ${deviceVo}"
    }
}
