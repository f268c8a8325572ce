/*
 * Draws a level bar: an inflated layout holds a background ShapeView and a progress ShapeView. The
 * background width comes from the view_width attribute, 100dp by default, or from setWidth.
 * setProgress sizes the progress bar as a percentage of the background's width at layout time.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.shape.ShapeView

/**
 * @description 游戏等级条
 */
open class MyExperienceProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewBg: ShapeView? = null
    private var viewProgress: ShapeView? = null

    init {
        val view = View.inflate(context, R.layout.view_experience_progress, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyExperienceProgress)
        val width = typedArray.getDimensionPixelSize(
            R.styleable.MyExperienceProgress_view_width,
            DensityUtil.dp2pxInt(dpValue = 100f)
        )
        viewBg = view.findViewById(R.id.view_bg)
        viewProgress = view.findViewById(R.id.view_progress)
        setWidth(width)
        typedArray.recycle()
    }

    /**
     * Reads viewBg's measured width, which is 0 before the first layout pass, so a call made that
     * early gives a zero-width bar. Example: progress 45 on a 300px background gives 135px. The
     * value is not clamped, so 150 gives 450px.
     */
    fun setProgress(progress: Int) {
        //计算显示宽度
        val width: Float = (progress / 100F) * (viewBg?.width ?: 0)
        val lp = viewProgress?.layoutParams
        lp?.width = width.toInt()
        viewProgress?.layoutParams = lp
    }

    /**
     * Only the background changes; the progress bar keeps its width until setProgress is called
     * again.
     */
    fun setWidth(width: Int) {
        val lp = viewBg?.layoutParams
        lp?.width = width
        viewBg?.layoutParams = lp
    }

}
