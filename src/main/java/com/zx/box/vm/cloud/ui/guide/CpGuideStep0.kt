/*
 * Guide step that places the tap image near the vertical middle of the full display and reports
 * iv_guide as its target to onShow. Every callback defaults to a no-op.
 */
package com.zx.box.vm.cloud.ui.guide

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R

@Keep
class CpGuideStep0(
    context: Context,
    layoutId: Int,
    rootView: ViewGroup?,
    anchorView: View?,
    onTap: (CpGuide) -> Unit = {},
    onShow: (View?) -> Unit = {},
    onDismiss: () -> Unit = {}
) : CpGuide(context, layoutId, rootView, anchorView, onTap, onShow, onDismiss) {

    override fun setUpView(conetntView: View, anchorView: View?, context: Context) {
        val dm: DisplayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealMetrics includes the system bars, so heightPixels is the whole physical screen,
        // not just the app window.
        windowManager.defaultDisplay.getRealMetrics(dm)
        // Margins are changed in place without requestLayout. This works because the view is not
        // attached yet. For example, a 2400px-high screen where DensityUtil gives 114px for 38dp
        // yields a top margin of 1200 - 114 = 1086px.
        val imageView = conetntView.findViewById<ImageView>(R.id.view_tap)
        (imageView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0, dm.heightPixels / 2 - DensityUtil.dp2pxInt(dpValue = 38f), 0, 0
        )
    }

    override fun targetView(conetntView: View): View? {
        return conetntView.findViewById<View>(R.id.iv_guide)
    }
}
