/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package com.zx.box.vm.cloud.ui.fragment

internal object EmptyDeniedCallback : () -> Unit {

    override fun invoke() {

    }
}
