/*
 * Integer codes for an install UI state; the class holds no fields, only companion constants.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class CpAppInstallUIState {

    companion object {
        const val STATE_NORMAL = 0// 正常
        const val STATE_UPLOAD_ERROR = 1 // 包体上传失败
        const val STATE_INSTALL_ERROR = 2 // 安装、更新包体失败
    }
}
