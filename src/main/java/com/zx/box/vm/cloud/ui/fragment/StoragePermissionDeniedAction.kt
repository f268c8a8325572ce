/*
 * Invoking it has no effect; the object is a stateless no-op.
 */
package com.zx.box.vm.cloud.ui.fragment

object StoragePermissionDeniedAction: Function0<Unit> {
    override fun invoke() {
    }
}
