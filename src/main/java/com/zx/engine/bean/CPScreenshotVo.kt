package com.zx.engine.bean

import androidx.annotation.Keep

/**
 * <p>
 * 拉取云手机截图接口响应模型
 * </p>
 *
 */
@Keep
data class CPScreenshotVo(
    val phoneSupplier: Int,
    val phoneId: String,
    val deviceIp: String,
    val sn: String,
    val captureOk: Boolean,
    val captureErrorMessage: String,
    val captureBase64: String,
    val fileName: String,
    val success: Boolean,
    val message: String,
    val downloadUrl: String
)
