/*
 * Function object that ignores the value it receives and only runs the callback.
 */
package com.zx.box.vm.cloud.vm

internal class EnterPhoneResultHandler(private val callback: () -> Unit) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        callback()
    }
}
