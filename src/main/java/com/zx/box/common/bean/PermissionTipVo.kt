/*
 * Event for LiveEventBus whose tag gives its meaning; each is-check compares tag with one enum
 * value, so UNKNOWN makes all three false.
 */
package com.zx.box.common.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PermissionTipVo(
    var tag: TAG = TAG.UNKNOWN,
    val title: String = "",
    val content: String = ""
) : LiveEvent {

    fun isShow(): Boolean {
        return tag == TAG.SHOW
    }

    fun isDismiss(): Boolean {
        return tag == TAG.DISMISS
    }

    fun isJiGuangLoginShow(): Boolean {
        return tag == TAG.JIGUANLOGINSHOW
    }

    enum class TAG {
        UNKNOWN, SHOW, DISMISS, JIGUANLOGINSHOW
    }

}
