/*
 * Result of one device screenshot: identifiers, success flag, error text and Base64 image.
 */
package com.zx.engine.bean

data class YCScreenshotVo(
    val phoneId: String,
    val deviceIp: String,
    val sn: String,
    val captureOk: Boolean,
    val captureErrorMessage: String,
    val captureBase64: String
)
