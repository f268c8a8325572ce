/*
 * Selectable logout reason whose isChecked starts false and stays mutable.
 */
package com.zx.box.mine.model

class LogoutReasonVo {
    var logoutReasonId: Long = 0
    var content: String = ""
    var isChecked: Boolean = false
}
