/*
 * A text view built on GradientTextView that gives its compound drawables sizes from XML
 * attributes and can center the text together with one drawable when drawing. The attribute-taking
 * constructors read those sizes in initAttribute and then re-apply whatever drawables are stored.
 * The sizing setter overrides keep their own references to each drawable, and updateDrawableSize
 * stamps the configured bounds on them before the superclass lays them out. onDraw checks the
 * left, right, top and bottom drawables in that order and shifts the canvas for the first one that
 * qualifies, then draws normally.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.zx.box.common.R

class TextDrawable : GradientTextView {
    private var mContext: Context
    /**
     * Stays true for views built in code, because initAttribute returns before reading any
     * attribute when attrs is null.
     */
    private var isCenter = true
    private var drawableStart: Drawable? = null
    private var drawableEnd: Drawable? = null
    private var drawableLeft: Drawable? = null
    private var drawableTop: Drawable? = null
    private var drawableRight: Drawable? = null
    private var drawableBottom: Drawable? = null
    /**
     * Pixel sizes. They stay 0 without attrs, so the sizing setters would then give each drawable
     * empty 0x0 bounds.
     */
    private var leftWidth = 0
    private var leftHeight = 0
    private var rightWidth = 0
    private var rightHeight = 0
    private var topWidth = 0
    private var topHeight = 0
    private var bottomWidth = 0
    private var bottomHeight = 0

    constructor(context: Context) : super(context) {
        mContext = context
        initAttribute(context, null)
    }

    /**
     * Truncates toward zero. For example, 20dp at density 2.75 gives 55 px, and at density 1.5
     * gives 30 px.
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density).toInt()
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable)

        // Every width and height falls back to 20dp when its attribute is absent.
        // getDimensionPixelOffset also truncates the XML value to whole pixels.
        leftWidth =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableLeftWidth,
                dip2px(context, 20f)
            )
        leftHeight =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableLeftHeight,
                dip2px(context, 20f)
            )
        rightWidth =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableRightWidth,
                dip2px(context, 20f)
            )
        rightHeight =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableRightHeight,
                dip2px(context, 20f)
            )
        topWidth =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableTopWidth,
                dip2px(context, 20f)
            )
        topHeight =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableTopHeight,
                dip2px(context, 20f)
            )
        bottomWidth =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableBottomWidth,
                dip2px(context, 20f)
            )
        bottomHeight =
            array.getDimensionPixelOffset(
                R.styleable.TextDrawable_drawableBottomHeight,
                dip2px(context, 20f)
            )
        isCenter = array.getBoolean(R.styleable.TextDrawable_isCenter, true)
        array.recycle()
        // Re-applies the stored drawables so the sizes just read take effect. The relative form is
        // chosen whenever a start or end drawable is present, so those are not replaced by the
        // left/right pair.
        if (drawableStart == null && drawableEnd == null) {
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom)
        } else {
            setCompoundDrawablesRelative(drawableStart, drawableTop, drawableEnd, drawableBottom)
        }
    }

    // Start/end drawables reuse the left/right sizes.
    private fun updateDrawableSize() {
        if (drawableLeft != null) {
            drawableLeft!!.setBounds(0, 0, leftWidth, leftHeight)
        }
        if (drawableRight != null) {
            drawableRight!!.setBounds(0, 0, rightWidth, rightHeight)
        }
        if (drawableTop != null) {
            drawableTop!!.setBounds(0, 0, topWidth, topHeight)
        }
        if (drawableBottom != null) {
            drawableBottom!!.setBounds(0, 0, bottomWidth, bottomHeight)
        }
        if (drawableStart != null) {
            drawableStart!!.setBounds(0, 0, leftWidth, leftHeight)
        }
        if (drawableEnd != null) {
            drawableEnd!!.setBounds(0, 0, rightWidth, rightHeight)
        }
    }

    // Shifts the canvas so the text and its drawable are centered together inside the view.
    public override fun onDraw(canvas: Canvas) {
        // Indices follow the platform order: 0 left, 1 top, 2 right, 3 bottom.
        val drawables = compoundDrawables
        if (drawables[0] != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && text != null && text.isNotEmpty() && isCenter) {
            // Example: a 100px text plus a 24px drawable and 8px padding gives 132. In a 300px
            // view with 10px side paddings, dw is (280 - 132) / 2 = 74, and the canvas moves 74px
            // right.
            val textWidth = paint.measureText(text.toString())
                .let { it + (drawables[0].intrinsicWidth + compoundDrawablePadding) }
            val dw = (width - paddingLeft - paddingRight - textWidth) / 2
            // No shift happens when the content already fills or exceeds the available width.
            if (dw > 0) canvas.translate(dw, 0f)
            super.onDraw(canvas)
            return
        }

        if (drawables[2] != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && text != null && text.isNotEmpty() && isCenter) {
            val textWidth = paint.measureText(text.toString())
                .let { it + (drawables[2].intrinsicWidth + compoundDrawablePadding) }
            val dw = (width - paddingLeft - paddingRight - textWidth) / 2
            // This is the mirror of the left case: the same offset is applied as a leftward shift.
            if (dw > 0) canvas.translate(-dw, 0f)
            super.onDraw(canvas)
            return
        }

        if (drawables[1] != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && text != null && text.isNotEmpty() && isCenter) {
            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            // Adds rect.bottom, the part of the glyphs below the baseline, on top of the bounds
            // height. The drawable height and padding are then added, just as widths are in the
            // horizontal cases.
            val textHeight = rect.height().let { it + rect.bottom }
                .let { it + (drawables[1].intrinsicHeight + compoundDrawablePadding) }
            val dh = (height - paddingTop - paddingBottom - textHeight) / 2
            if (dh > 0) canvas.translate(0f, dh.toFloat())
            super.onDraw(canvas)
            return
        }

        // Unlike the earlier branches this one does not return, so it reaches the shared
        // super.onDraw call below.
        if (drawables[3] != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && text != null && text.isNotEmpty() && isCenter) {
            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            val textHeight = rect.height().let { it + rect.bottom }
                .let { it + (drawables[3].intrinsicHeight + compoundDrawablePadding) }
            val dh = (height - paddingTop - paddingBottom - textHeight) / 2
            if (dh > 0) canvas.translate(0f, -dh.toFloat())
        }
        super.onDraw(canvas)
    }

    override fun setCompoundDrawables(
        left: Drawable?, top: Drawable?,
        right: Drawable?, bottom: Drawable?
    ) {
        if (this.drawableLeft != left) {
            this.drawableLeft = left
        }
        if (this.drawableTop != top) {
            this.drawableTop = top
        }
        if (this.drawableRight != right) {
            this.drawableRight = right
        }
        if (this.drawableBottom != bottom) {
            this.drawableBottom = bottom
        }
        // Bounds must be set before the superclass call, because setCompoundDrawables uses each
        // drawable's current bounds rather than its intrinsic size.
        updateDrawableSize()
        super.setCompoundDrawables(this.drawableLeft, this.drawableTop, this.drawableRight, this.drawableBottom)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?, top: Drawable?,
        end: Drawable?, bottom: Drawable?
    ) {
        // Stores start/end separately from left/right. This lets updateDrawableSize size them with
        // the left and right dimensions.
        if (this.drawableStart != start) {
            this.drawableStart = start
        }
        if (this.drawableTop != top) {
            this.drawableTop = top
        }
        if (this.drawableEnd != end) {
            this.drawableEnd = end
        }
        if (this.drawableBottom != bottom) {
            this.drawableBottom = bottom
        }
        updateDrawableSize()
        super.setCompoundDrawablesRelative(
            this.drawableStart,
            this.drawableTop,
            this.drawableEnd,
            this.drawableBottom
        )
    }

    /**
     * Records the references but skips updateDrawableSize. The superclass is handed the original
     * arguments and sizes them by their intrinsic dimensions.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Drawable?, top: Drawable?,
        end: Drawable?, bottom: Drawable?
    ) {
        if (this.drawableStart != start) {
            this.drawableStart = start
        }
        if (this.drawableTop != top) {
            this.drawableTop = top
        }
        if (this.drawableEnd != end) {
            this.drawableEnd = end
        }
        if (this.drawableBottom != bottom) {
            this.drawableBottom = bottom
        }
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?, top: Drawable?,
        right: Drawable?, bottom: Drawable?
    ) {
        if (this.drawableLeft != left) {
            this.drawableLeft = left
        }
        if (this.drawableTop != top) {
            this.drawableTop = top
        }
        if (this.drawableRight != right) {
            this.drawableRight = right
        }
        if (this.drawableBottom != bottom) {
            this.drawableBottom = bottom
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * This is the constructor used for XML inflation, where attrs carries the size and isCenter
     * attributes that initAttribute reads.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initAttribute(context, attrs)
    }
}
