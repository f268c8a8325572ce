/*
 * Guide step that rings the anchor view. The CircleOverlayView gets the anchor's on-screen centre
 * and a radius of half its width plus 4dp; nothing is set when the anchor is null.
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
class CpGuideStep2(
    context: Context,
    layoutId: Int,
    rootView: ViewGroup?,
    anchorView: View?,
    onTap: (CpGuide) -> Unit = {},
    onShow: (View?) -> Unit = {},
    onDismiss: () -> Unit = {}
) : CpGuide(context, layoutId, rootView, anchorView, onTap, onShow, onDismiss) {
    override fun setUpView(contentView: View, anchorView: View?, context: Context) {
        val overlay = contentView.findViewById<CircleOverlayView>(R.id.overlay)
        if (anchorView != null) {
            val bottonSize = DensityUtil.dp2px(dpValue = 4f)
            // The radius depends only on width. With width 120 and 4dp = 12, it is 60 + 12 = 72;
            // any fraction from dp2px is truncated by toInt.
            val radius = (anchorView.width / 2 + bottonSize).toInt()
            val loaction = IntArray(2)
            anchorView.getLocationOnScreen(loaction)
            // Integer halving happens before the float conversion. An anchor at (40, 300) sized
            // 121x90 gives the centre (100f, 345f).
            overlay.setCircleAttr(
                (loaction[0] + anchorView.width / 2).toFloat(), (loaction[1] + anchorView.height / 2).toFloat(),
                radius
            )
        }
    }
}
