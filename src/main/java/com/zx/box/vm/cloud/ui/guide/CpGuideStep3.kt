/*
 * A CpGuide subclass for one guide step: its setUpView hook finds the CircleOverlayView in the
 * guide content and places a circle around the anchor view, using the anchor's on-screen position.
 * When the anchor is null, the overlay keeps whatever circle settings it already has.
 */
package com.zx.box.vm.cloud.ui.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.ui.view.CircleOverlayView

@Keep
class CpGuideStep3(
    context: Context,
    layoutId: Int,
    rootView: ViewGroup?,
    anchorView: View?,
    onTap: (CpGuide) -> Unit = {},
    onShow: (View?) -> Unit = {},
    onDismiss: () -> Unit = {
    },
) :
    CpGuide(context, layoutId, rootView, anchorView, onTap, onShow, onDismiss) {
    override fun setUpView(contentView: View, anchorView: View?, context: Context) {
        val overlay = contentView.findViewById<CircleOverlayView>(R.id.overlay)
        if (anchorView != null) {
            // Margin added to the anchor's half-width. With an anchor 40 px wide and dp2px giving
            // 20 px, the radius is 40 / 2 + 20 = 40 px.
            val circleMargin = DensityUtil.dp2px(dpValue = 10f)
            val v = DensityUtil.dp2px(dpValue = 10f)
            // The width is halved with integer division, so a 41 px anchor contributes 20 px.
            val circleRadius = anchorView.width / 2 + circleMargin

            // Centre the circle on the anchor's on-screen position, shifted down by the margin
            val locations = IntArray(2)
            // Screen coordinates must be read after the anchor is laid out. Before that, width,
            // height and location are all zero.
            anchorView.getLocationOnScreen(locations)
            overlay.setCircleAttr(
                (locations[0] + anchorView.width / 2).toFloat(),
                locations[1] + anchorView.height / 2 + v,
                circleRadius.toInt()
            )
        }
    }
}
