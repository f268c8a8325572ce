/*
 * Briefly disables a clicked view, then restores its earlier enabled state.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.view.View

class ClickEnabledListener : View.OnClickListener {
    override fun onClick(v: View) {
        val z = v.isEnabled
        v.isEnabled = false
        v.isEnabled = z
    }
}
