/*
 * Button states, each carrying a numeric code and a label string.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
enum class ButtonState(val code: Int, val msg: String) {
    RECEIVE(0, "领取"),
    VIEW(1, "查看"),
    DOWNLOAD(2, "下载")
}
