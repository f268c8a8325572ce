/*
 * A callback that only runs the view's login check and does nothing when the view is null.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import com.zx.box.common.ext.checkLogin

class FreeExperienceFallbackAction(private val view: View?) : () -> Unit {

    override fun invoke() {
        view?.checkLogin()
    }
}
