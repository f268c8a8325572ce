package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin

class FreeExperienceLoginAction constructor(private val view: View?, private val fragment: NewCloudVMFragment2) : () -> Unit {
    override fun invoke() {
        // Without an Android id a visitor login is not possible, so fall back to the regular login check
        if (DevicePropertiesManager.getAndroidId(AppCore.context()).isEmpty()) {
            view?.checkLogin()
            return
        }
        // If loginEngine is null nothing happens. On a failed login the callback does nothing, so
        // the phone is neither received nor refreshed.
        fragment.loginEngine?.visitorLogin { bool, _ ->
            if (bool) {
                BuryPointUtils.reportBuryPoint(fragment, "C01", "C0114")
                fragment.viewModel?.receiveTelriBex()
                fragment.viewModel?.onResume()
            }
        }
    }
}
