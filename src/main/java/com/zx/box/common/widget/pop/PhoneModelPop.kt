/*
 * Builds and shows a device-model dropdown. The companion show marks the current model as selected
 * in the given list, then creates the popup and places it beside the anchor view through
 * showPopupWindow. The overrides give every side the same background and add 5dp of vertical
 * padding around the list.
 */
package com.zx.box.common.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.adapter.PopPhoneModelAdapter
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.DensityUtil

/**
 * 设备信息下拉 pop
 */
class PhoneModelPop(context: Context, data: List<PhoneModelVo>, val currentType: PhoneModelVo?) :
    MorePopList<PhoneModelVo>(context, data, PopPhoneModelAdapter()) {

    companion object {
        /**
         * Synchronized on the companion object, so concurrent callers mark the list and show the
         * popup one at a time. The defaults place the popup below and right-aligned, offset 26dp
         * horizontally and 6dp vertically.
         */
        @Synchronized
        fun show(
            context: Context, view: View, data: List<PhoneModelVo>,
            currentModel: PhoneModelVo?,
            gravity: Int = Gravity.BOTTOM or Gravity.RIGHT,
            horizontalPadding: Int = DensityUtil.dp2pxInt(dpValue = 26f),
            verticalPadding: Int = DensityUtil.dp2pxInt(dpValue = 6f)
        ): PhoneModelPop {
            // Changes the caller's items: exactly those whose type equals currentModel.type get
            // isSelected true and all others get false; with a null model the flags are left
            // unchanged.
            currentModel?.let {
                data.forEach { model ->
                    model.isSelected = model.type == currentModel.type
                }
            }
            val popTypes = PhoneModelPop(context, data, currentModel)
            popTypes.showPopupWindow(
                view,
                gravity,
                horizontalPadding,
                verticalPadding
            )
            return popTypes
        }
    }

    /**
     * All six background hooks return the same drawable, so flipping sides does not change the
     * popup's look.
     */
    override fun getBgCenterBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgCenterTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgLeftBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgLeftTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getRecyclerViewPaddingTop(): Int {
        return DensityUtil.dp2pxInt(dpValue = 5f)
    }

    override fun getRecyclerViewPaddingBottom(): Int {
        return DensityUtil.dp2pxInt(dpValue = 5f)
    }

}
