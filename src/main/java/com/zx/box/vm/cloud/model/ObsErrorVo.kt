/*
 * Mutable error record whose fields all have defaults, giving a no-argument constructor; status
 * starts at 1.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class ObsErrorVo(
    var error_msg: String = "",
    var job_id: String = "",
    var end_time: String = "",
    var begin_time: String = "",
    var error_code: String = "",
    var request_id: String = "",
    var phone_id: String = "",
    var status: Int = 1,
)
