/*
 * Pairs a job id with a phone id, and @Keep keeps it intact through code shrinking.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class ObsFileInstallVo(val jobId: String, val phoneId: String)
