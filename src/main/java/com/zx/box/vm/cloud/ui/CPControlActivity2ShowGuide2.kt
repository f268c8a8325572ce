/*
 * Binds an activity and root view so showGuide2 runs as a plain callback.
 */
package com.zx.box.vm.cloud.ui

import android.view.ViewGroup

class CPControlActivity2ShowGuide2(
    private val activity: CPControlActivity2,
    private val root: ViewGroup
) : () -> Unit {

    override fun invoke() {
        CPControlActivity2.showGuide2(activity, root)
    }
}
