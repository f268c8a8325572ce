/*
 * Immutable app key and secret pair; @Keep stops code shrinkers from renaming it.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCMerchantInfo(
    val appSecret: String,
    val appkey: String
)
