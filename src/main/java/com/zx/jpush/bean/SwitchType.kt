/*
 * Maps a closed or open switch state to the integers 0 and 1.
 */
package com.zx.jpush.bean

enum class SwitchType(val value: Int) {

    Close(0),

    Open(1)

}
