/*
 * On a thrown error, just runs the listener.
 */
package com.zx.box.vm.cloud.vm

  class TelriBexStateFailure(
    private val listener: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        listener()
    }
}
