/*
 * Accepts an Int result and does nothing with it.
 */
package com.zx.box.vm.cloud.vm

object RestartQueueResultIgnorerOne : (Int) -> Unit {
    override fun invoke(value: Int) {
        // 空操作
    }
}
