/*
 * Shared do-nothing callback for root requests that need no follow-up.
 */
package com.zx.box.vm.cloud.vm

/**
 * 设置Root操作, 空实现的回调
 */
object SetPhoneRootNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
