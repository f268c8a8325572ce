/*
 * Runs the login check on the held view; a null view does nothing.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import com.zx.box.common.ext.checkLogin

class FreeExperienceCheckLoginAction constructor(private val view: View?) : () -> Unit {
    override fun invoke() {
        view?.checkLogin()
    }
}
