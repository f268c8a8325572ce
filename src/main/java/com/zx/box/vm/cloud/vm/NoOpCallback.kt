/*
 * Singleton callback that does nothing, for calls that need a () -> Unit.
 */
package com.zx.box.vm.cloud.vm

internal object NoOpCallback : () -> Unit {

    override fun invoke() {}
}
