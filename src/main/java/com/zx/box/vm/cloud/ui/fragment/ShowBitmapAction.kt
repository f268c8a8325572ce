/*
 * Deferred action that turns on the fragment's bitmap display unless the rebooting flag it was
 * built with is true.
 */
package com.zx.box.vm.cloud.ui.fragment

class ShowBitmapAction(
    private val isStillRebooting: Boolean,
    private val fragment: NewCloudVmSingleFragment2
) : Function0<Unit> {
    override fun invoke() {
        if (!isStillRebooting) {
            fragment.isShowBitmap.set(true)
        }
    }
}
