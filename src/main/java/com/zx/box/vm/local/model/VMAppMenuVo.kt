/*
 * Menu entry holding int name and icon values with a rename-or-delete action.
 */
package com.zx.box.vm.local.model

class VMAppMenuVo(val menuName: Int, val icon: Int, val action: VMAppAction) {
    enum class VMAppAction {
        Rename,
        Delete
    }
}
