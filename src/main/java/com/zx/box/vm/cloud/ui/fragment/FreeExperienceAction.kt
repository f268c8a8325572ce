/*
 * Starts a free experience: without an Android ID it falls back to the view's login check,
 * otherwise it logs in as a visitor and refreshes the view model.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin

class FreeExperienceAction(private val view: View?, private val fragment: CloudVMFragment2) :
    () -> Unit {

    override fun invoke() {
        val id = DevicePropertiesManager.getAndroidId(AppCore.context())
        // With an empty ID, no visitor login is tried.
        if (id.isEmpty()) {
            view?.checkLogin()
        } else {
            // A failed login does nothing; on success the C01/C0114 bury point is reported, then
            // receiveTelriBex and onResume run in that order.
            fragment.loginEngine?.visitorLogin { isSuccess, _ ->
                if (isSuccess) {
                    with(BuryPointUtils) {
                        fragment.reportBuryPoint("C01", "C0114")
                    }
                    fragment.viewModel?.receiveTelriBex()
                    fragment.viewModel?.onResume()
                }
            }
        }
    }
}
