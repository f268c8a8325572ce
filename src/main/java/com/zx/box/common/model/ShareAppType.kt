/*
 * Int codes 0 to 3 for share targets; ShareApp.type defaults to WX.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 分享类型
 */
@Keep
object ShareAppType {
    const val WX = 0
    const val WX_ZONE = 1
    const val QQ = 2
    const val QQ_ZONE = 3
}
