package com.zx.box.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.box.common.util.DensityUtil

/**
 * 个人中心的数量提示：数量在上、标题在下，右上角可显示红点
 */
class InfoTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvNum = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(Color.parseColor("#141418"))
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
        text = "0"
    }
    private val tvTitle = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#6D6D72"))
        gravity = Gravity.CENTER
    }
    private val dot = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#EF5F5D"))
        }
        visibility = View.GONE
    }

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(tvNum)
            addView(tvTitle)
        }
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val dotSize = DensityUtil.dp2pxInt(context, 6f)
        addView(dot, LayoutParams(dotSize, dotSize, Gravity.TOP or Gravity.END))
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setNum(num: Int) {
        tvNum.text = num.toString()
    }

    fun setDotVis(visible: Boolean) {
        dot.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
