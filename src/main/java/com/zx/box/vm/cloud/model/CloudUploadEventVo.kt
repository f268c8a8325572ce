package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * @description  上传事件
 */
@Keep
data class CloudUploadEventVo (
    var sha1: String? = null,
    var state: Int? = null,
    var progress: Int? = null,
    )
