/*
 * Holds a job status code for a phone id; JobState gives named constants for the status values.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class ObsFileInstallStateVo(val status: Int, val phoneId: String) {

    object JobState {

        const val STATE_ERROR = -1

        /* * 队列任务中*/
        const val STATE_WORKING = 1

        /* * 队列任务结束*/
        const val STATE_SUCCESS = 2
    }
}
