/*
 * Int codes for a forum user's role, either ordinary user or administrator.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep

@Keep
object UserPositionType {
    const val ORDINARY = 0 // 普通用户
    const val ADMINISTRATOR = 1 // 管理员
}
