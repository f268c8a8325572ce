/*
 * Holds a member's remaining free-use count, which defaults to zero.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class UserVmfaqNumVo {
    var userVmfaqNum: Int = 0 // 	會員剩余的免費次數
}
