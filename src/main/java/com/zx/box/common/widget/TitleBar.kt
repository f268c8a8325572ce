/*
 * Builds a title bar by inflating a layout into a ConstraintLayout and keeping references to its
 * background, status view, left and right buttons and texts, title and bottom line. The init block
 * reads the styled XML attributes and then passes each value through the same public setters that
 * callers use later, so XML and code take one path. Most setters return the bar so calls can be
 * chained. The companion object's data binding adapters forward to those setters or to the image
 * views' color filters.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 自定义标题栏
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(
        context,
        attrs
    ) {
    /**
     * Every use of these child references goes through a safe call, so an id missing from the
     * layout makes the matching setter do nothing rather than throw.
     */
    private var titleViewBg: View? = null
    private var titleStateView: StatusView? = null
    private var titleIbLeft: ImageButton? = null
    private var titleTvTitle: TextView? = null
    private var titleTvLeft: TextView? = null
    private var titleTvRight: TextView? = null
    private var titleIbRight: ImageButton? = null
    private var titleViewLine: View? = null

    init {
        // Passing this as the root attaches the layout's children to the bar, so the findViewById
        // calls below search the bar's own subtree.
        val view = View.inflate(context, R.layout.ui_view_titlebar, this)
        titleViewBg = view.findViewById(R.id.title_view_bg)
        titleStateView = view.findViewById(R.id.title_state_view)
        titleIbLeft = view.findViewById(R.id.title_ib_left)
        titleTvTitle = view.findViewById(R.id.title_tv_title)
        titleTvLeft = view.findViewById(R.id.title_tv_left)
        titleTvRight = view.findViewById(R.id.title_tv_right)
        titleIbRight = view.findViewById(R.id.title_ib_right)
        titleViewLine = view.findViewById(R.id.title_view_line)
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val alpha = array.getFloat(R.styleable.TitleBar_titlebar_alpha, 1f)
        // When no image is given, -1 comes back, which setLeftImage ignores, so the layout's own
        // drawable is kept.
        val leftImg = array.getResourceId(R.styleable.TitleBar_leftImg, -1)
        val leftText = array.getString(R.styleable.TitleBar_leftText)
        // Sizes are read as pixels, which matches the setters that apply them with
        // COMPLEX_UNIT_PX.
        val leftTextSize =
            array.getDimensionPixelSize(R.styleable.TitleBar_leftTextSize, DensityUtil.dp2pxInt(context, 12f))
        val leftTextColor = array.getColor(R.styleable.TitleBar_leftTextColor, Color.BLACK)
        // The tint is null when the attribute is absent, so an explicit white is still applied.
        val leftImgTint = if (array.hasValue(R.styleable.TitleBar_leftImgTint))
            array.getColor(R.styleable.TitleBar_leftImgTint, Color.WHITE) else null
        val rightText = array.getString(R.styleable.TitleBar_rightText)
        val rightTextColor = array.getColor(R.styleable.TitleBar_rightTextColor, Color.BLACK)
        val rightTextSize =
            array.getDimensionPixelSize(R.styleable.TitleBar_rightTextSize, DensityUtil.dp2pxInt(context, 12f))
        val rightImg = array.getResourceId(R.styleable.TitleBar_rightImg, -1)
        val rightImgTint = if (array.hasValue(R.styleable.TitleBar_rightImgTint))
            array.getColor(R.styleable.TitleBar_rightImgTint, Color.WHITE) else null
        val titleTextColor = array.getColor(R.styleable.TitleBar_titleTextColor, Color.BLACK)
        val titleTextSize =
            array.getDimensionPixelSize(R.styleable.TitleBar_titleTextSize, DensityUtil.dp2pxInt(context, 16f))
        val titleText = array.getString(R.styleable.TitleBar_titleText)
        val background = array.getDrawable(R.styleable.TitleBar_titleBarBg)
        val viewLine = array.getBoolean(R.styleable.TitleBar_titleLineShow, false)
        // The status view is shown unless turned off, while the bottom line is hidden unless
        // turned on.
        val stateView = array.getBoolean(R.styleable.TitleBar_statusViewShow, true)
        // Every value has been copied into a local by this point, and the array must not be read
        // after it is recycled.
        array.recycle()
        setTitleBackground(background)
        setTitleBarAlpha(alpha)
        // Uses the default gravity, so a title set from XML is always centred.
        setTitleText(titleText)
        setTitleTextColor(titleTextColor)
        // Called without isBold, so XML cannot make the title bold; only code calling
        // setTitleTextSize(size, true) can.
        setTitleTextSize(titleTextSize)
        setLeftImage(leftImg)
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        setLeftTextSize(leftTextSize)
        // Skipped only for a missing value.
        if (leftImgTint != null) {
            getLeftImageView()?.setColorFilter(leftImgTint)
        }
        setRightImage(rightImg)
        // setRightText forces the view to VISIBLE even when rightText is null, so the right text
        // view is always visible after init.
        setRightText(rightText)
        setRightTextColor(rightTextColor)
        setRightTextSize(rightTextSize)
        if (rightImgTint != null) {
            getRightImageView()?.setColorFilter(rightImgTint)
        }
        setViewLine(viewLine)
        setStateView(stateView)
    }

    fun setLeftImage(res: Int): TitleBar {
        // -1 is the no-image value from the init block; any other id replaces the button's
        // drawable.
        if (res == -1) return this
        titleIbLeft?.setImageResource(res)
        return this
    }

    fun setLeftImageClickListener(l: OnClickListener): TitleBar {
        titleIbLeft?.setOnClickListener(l)
        return this
    }

    fun setLeftText(text: String?): TitleBar {
        titleTvLeft?.text = text
        return this
    }

    fun setLeftTextClickListener(l: OnClickListener): TitleBar {
        titleTvLeft?.setOnClickListener(l)
        return this
    }

    fun setLeftTextColor(color: Int): TitleBar {
        titleTvLeft?.setTextColor(color)
        return this
    }

    fun setLeftTextSize(size: Int): TitleBar {
        // The size is raw pixels, not sp, so callers must convert from dp or sp themselves.
        titleTvLeft?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        return this
    }

    fun setRightImage(res: Int): TitleBar {
        if (res == -1) return this
        titleIbRight?.setImageResource(res)
        return this
    }

    fun setRightImageClickListener(l: OnClickListener): TitleBar {
        titleIbRight?.setOnClickListener(l)
        return this
    }

    fun setRightText(text: String?): TitleBar {
        // Any call, including one with null, makes the right text visible even if the layout hid
        // it.
        titleTvRight?.visibility = VISIBLE
        titleTvRight?.text = text
        return this
    }

    fun setRightTextClickListener(l: OnClickListener): TitleBar {
        titleTvRight?.setOnClickListener(l)
        return this
    }

    fun setRightTextColor(color: Int): TitleBar {
        titleTvRight?.setTextColor(color)
        return this
    }

    fun setRightTextSize(size: Int): TitleBar {
        titleTvRight?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        return this
    }

    fun setStateView(bo: Boolean): TitleBar {
        // false uses GONE, so the status view also gives up its space in the layout.
        titleStateView?.visibility = if (bo) VISIBLE else GONE
        return this
    }

    /**
     * 设置顶部状态栏背景
     */
    fun setTitleBackground(drawable: Drawable?) {
        // The same drawable is given to both the background and the status view, so the status
        // strip matches the bar.
        titleViewBg?.background = drawable
        titleStateView?.background = drawable
    }

    /**
     * 设置顶部状态栏背景
     */
    fun setTitleBackgroundColor(color: Int) {
        titleViewBg?.setBackgroundColor(color)
        titleStateView?.setBackgroundColor(color)
    }

    /**
     * 设置标题栏背景透明度
     */
    fun setTitleBarAlpha(alpha: Float) {
        // Only the two background views change, so the title, texts and buttons stay fully opaque;
        // 0f leaves just the background transparent.
        titleViewBg?.alpha = alpha
        titleStateView?.alpha = alpha
    }

    /**
     * 设置标题
     * @gravity 对齐方式，默认居中
     */
    fun setTitleText(text: String?, gravity: Int = Gravity.CENTER): TitleBar {
        titleTvTitle?.text = text
        // Gravity aligns text inside the title TextView and does not move the view within the bar.
        titleTvTitle?.gravity = gravity
        return this
    }

    fun setTitleTextColor(color: Int): TitleBar {
        titleTvTitle?.setTextColor(color)
        return this
    }

    /**
     * @param size 标题文字大小
     * @param isBold 是否加粗
     */
    fun setTitleTextSize(size: Int, isBold: Boolean = false): TitleBar {
        titleTvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        // false leaves the typeface unchanged, so a title made bold earlier stays bold.
        if (isBold) {
            titleTvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        return this
    }

    /**
     * [visible] 标题下方的线  View.VISIBLE View.GONE
     */
    fun setViewLine(visible: Int): TitleBar {
        // Takes any visibility constant, so unlike the Boolean overload it can also set INVISIBLE.
        titleViewLine?.visibility = visible
        return this
    }

    /**
     * [bo] 标题下方的线
     */
    fun setViewLine(bo: Boolean): TitleBar {
        titleViewLine?.visibility = if (bo) VISIBLE else GONE
        return this
    }

    fun getTitleTextView(): TextView? = titleTvTitle

    /**
     * Returned as ImageView so callers and the binding adapters can tint the button with
     * setColorFilter.
     */
    fun getLeftImageView(): ImageView? = titleIbLeft

    fun getRightImageView(): ImageView? = titleIbRight

    companion object {
        private const val DEFAULT_CORNER = -1

        @JvmStatic
        @BindingAdapter("vLeftImgColor")
        fun leftImgTint(view: TitleBar, @ColorInt leftImgColor: Int) {
            // This replaces any tint set from the leftImgTint attribute, because both call
            // setColorFilter on the same view.
            view.getLeftImageView()?.setColorFilter(leftImgColor)
        }

        @JvmStatic
        @BindingAdapter("vRightImgColor")
        fun rightImgTint(view: TitleBar, @ColorInt rightImgColor: Int) {
            view.getRightImageView()?.setColorFilter(rightImgColor)
        }

        @JvmStatic
        @BindingAdapter("titleText")
        fun titleText(view: TitleBar, titleText: String?) {
            // Uses the default Gravity.CENTER, so a bound title resets any gravity set earlier
            // from code.
            view.setTitleText(titleText)
        }

        @JvmStatic
        @BindingAdapter("vTitleTextColor")
        fun titleTextColor(view: TitleBar, @ColorInt titleTextColor: Int) {
            view.setTitleTextColor(titleTextColor)
        }
    }
}
