/*
 * Immutable, Serializable app status record, kept intact by @Keep, whose companion defines the
 * codes for status.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class LauncherAppStatusVo(
    val status: Int,
    val packageName: String,
    val appName: String,
    val iconUrl: String,
    val iconBase64: String
) : Serializable {

    /**
     * The error code is negative; the other codes count up from zero.
     */
    companion object {
        const val STATUS_ERROR = -1
        const val STATUS_UPLOADING = 0
        const val STATUS_INSTALLING = 1
    }
}
