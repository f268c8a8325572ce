/*
 * Guide step that outlines the anchor view. The RectOverlayView gets a rectangle at the anchor's
 * screen position, widened by 10dp on each side and by 4dp above and below. With no anchor, the
 * overlay keeps its layout defaults.
 */
package com.zx.box.vm.cloud.ui.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.ui.view.RectOverlayView

@Keep
class CpGuideStep1(
    context: Context,
    layoutId: Int,
    rootView: ViewGroup?,
    anchorView: View?,
    onTap: (CpGuide) -> Unit = {},
    onShow: (View?) -> Unit = {},
    onDismiss: () -> Unit = {}
) : CpGuide(context, layoutId, rootView, anchorView, onTap, onShow, onDismiss) {
    override fun setUpView(contentView: View, anchorView: View?, context: Context) {
        BLog.d("anchorView: $anchorView")
        val overlay = contentView.findViewById<RectOverlayView>(R.id.overlay)
        if (anchorView != null) {
            val marginSize = DensityUtil.dp2pxInt(dpValue = 10f)
            val bottonSize = DensityUtil.dp2pxInt(dpValue = 4f)
            val loaction = IntArray(2)
            // Read when the guide is shown, so the anchor must already be laid out, or its width
            // and height are 0.
            anchorView.getLocationOnScreen(loaction)
            // Example with 10dp = 30px and 4dp = 12px: an anchor at (100, 500) sized 200x80 gives
            // the arguments 70, 488, 260, 104.
            overlay.setRect(loaction[0] - marginSize, loaction[1] - bottonSize,
                anchorView.width + marginSize * 2, anchorView.height + bottonSize * 2)
        }
    }
}
