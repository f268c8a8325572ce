/*
 * Serializable restart-queue result made of a queue position and whether joining the queue
 * succeeded.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmOverloads

@Keep
data class RestartQueueVo @JvmOverloads constructor(var queuePosition: Int, var addRestartQueueSuccess: Boolean) : Serializable {

    /**
     * Both conditions must hold, so position 0 with a failed join still returns false.
     */
    fun isRestartNow(): Boolean {
        return queuePosition == 0 && addRestartQueueSuccess
    }
}
