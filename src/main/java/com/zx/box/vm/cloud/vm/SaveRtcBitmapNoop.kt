/*
 * Callback that does nothing when invoked; it takes no arguments.
 */
package com.zx.box.vm.cloud.vm

private object SaveRtcBitmapNoop : () -> Unit{
    override fun invoke() {
    }
}
