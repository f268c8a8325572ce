/*
 * Three controller states, each carrying a fixed integer value: 0, 1 or 2.
 */
package com.zx.box.common.bean

enum class ControllerItem(val value: Int) {
    NONE(0),
    UNFOLDITEM(1),
    FOLDITEM(2)
}
