/*
 * Two integer action codes, 0 and 1, with their names kept through code shrinking.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep

@Keep
object ActionType {
    /**
     * 开启云手机
     */
    const val CLOUD_PHONE = 0

    /**
     * 激活本地虚拟机
     */
    const val LOCAL_VM_ACTIVE = 1
}
