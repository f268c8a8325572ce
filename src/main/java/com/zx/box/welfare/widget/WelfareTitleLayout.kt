/*
 * A welfare page title bar that inflates its own layout, showing a title with a leading icon and
 * an optional more button. The more button's click is wired once in init but forwards to a
 * listener read at click time, so the listener can be set or replaced at any point after
 * construction.
 */
package com.zx.box.welfare.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.welfare.R

/**
 * Description:福利页标题
 */
class WelfareTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var tvTitle: AppCompatTextView? = null

    /**
     * Null until setMoreListener is called, so an early click on more does nothing.
     */
    private var mOnMoreClickListener: OnMoreClickListener? = null

    fun setMoreListener(onMoreClickListener: OnMoreClickListener) {
        this.mOnMoreClickListener = onMoreClickListener
    }

    private var tvMore: AppCompatTextView? = null

    fun setMoreVisibility(isVisibility: Boolean) {
        tvMore?.visibility = if (isVisibility) VISIBLE else GONE
    }

    init {
        // Passing this as root attaches the inflated layout, so the lookups below search that
        // subtree.
        val view = inflate(context, R.layout.welfare_layout_title, this)
        tvTitle = view.findViewById(R.id.tv_title)
        tvMore = view.findViewById(R.id.tv_more)
        tvMore?.setOnClickListener {
            mOnMoreClickListener?.onMoreClick()
        }
    }

    fun setTitle(title: String, @DrawableRes res: Int) {
        tvTitle?.text = title
        tvTitle?.drawableStart(res, DensityUtil.dp2pxInt(dp = 5f))
    }

    interface OnMoreClickListener {
        fun onMoreClick()
    }
}
