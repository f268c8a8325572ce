/*
 * Callback with no arguments and no effect, usable wherever a plain action is required.
 */
package com.zx.box.vm.local.viewmodel

/**
 *@desc: 检查用户添加数量的空回调
 */
object CheckUserVmAddNumCallback : () -> Unit {
    override fun invoke() {
    }
}
