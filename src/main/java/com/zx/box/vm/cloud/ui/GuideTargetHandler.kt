/*
 * After a 500 ms wait in the activity scope, this hides the floating point view and starts a move
 * animation on the target.
 */
package com.zx.box.vm.cloud.ui

import android.view.View
import com.zx.box.base.ext.scope
import com.zx.box.vm.util.MyAnimationUtils
import kotlinx.coroutines.delay

class GuideTargetHandler(private val activity: CPControlActivity2) : (View?) -> Unit {
    override fun invoke(target: View?) {
        activity.scope {
            delay(500)
            activity.dismissFloatPointView()
            // GuideDismissHandler calls end() on this animation when the guide closes.
            activity.aSet = MyAnimationUtils.move(target)
        }
    }
}
