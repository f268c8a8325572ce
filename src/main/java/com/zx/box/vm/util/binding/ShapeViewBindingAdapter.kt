/*
 * Data-binding adapter that picks a ShapeView's background color from a millisecond expiry
 * timestamp, based on the remaining day count.
 */
package com.zx.box.vm.util.binding

import androidx.databinding.BindingAdapter

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeView
import com.zx.box.vm.R

object ShapeViewBindingAdapter {


    /**
     * 参数 cloudTime 为到期时间戳；剩余天数不超过 3 天（含已过期）时背景使用警示色
     */
    @JvmStatic
    @BindingAdapter(value = ["cloudTime"])
    fun setBanTime(view: ShapeView, cloudTime: Long) {
        var time: Long = (cloudTime - System.currentTimeMillis()) / 1000
        if (time > 0) {
            // Partial days round up: 1.5 days left is 129600 s, 129600/86400 = 1, plus 1 gives 2.
            time = (time / 86400 + 1)
        } else {
            time = 0
        }
        val normalColor = ResourceUtils.getColor(R.color.cl_00D5A6)
        // Exactly 3 days left counts as 4, so it keeps the normal color.
        val color = if (time <= 3) ResourceUtils.getColor(R.color.cl_EF5F5D) else normalColor
        view.shape().shapeType(1).shapeBackgroundNormal(color).builder()
    }
}
