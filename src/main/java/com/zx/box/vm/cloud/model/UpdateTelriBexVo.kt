/*
 * Immutable @Keep pair of a job id and a phone id, both strings.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class UpdateTelriBexVo(
    val jobId: String,
    val phoneId: String,
)
