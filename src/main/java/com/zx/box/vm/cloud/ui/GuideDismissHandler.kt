/*
 * Closes a guide step: it ends the running guide animation, dismisses the guide and opens the
 * control pop window, then after 300 ms reads the menu's current fragment and shows the next guide
 * on root.
 */
package com.zx.box.vm.cloud.ui

import android.view.ViewGroup
import com.zx.box.base.ext.scope
import com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment
import com.zx.box.vm.cloud.ui.guide.CpGuide
import kotlinx.coroutines.delay

class GuideDismissHandler(
    private val activity: CPControlActivity2,
    private val root: ViewGroup,
) : (CpGuide) -> Unit {
    override fun invoke(guide: CpGuide) {
        activity.aSet?.end()
        guide.dismiss()
        activity.showControlPopWindow()
        activity.scope {
            delay(300)
            activity.menuFragment?.currentFragment()?.let {
                // The cast throws if the current fragment is any other type, while a null fragment
                // leaves mSettingsFragment unchanged.
                activity.mSettingsFragment = it as VmMenuSettingFragment
            }
            activity.showGuide1(root)
        }
    }
}
