/*
 * Builds a StateListDrawable for one view from chained settings and installs it as that view's
 * background. Each setter only stores a value and returns the builder, so nothing changes on
 * screen until builder() runs, and it can be run again after more setters. builder() turns the
 * stored values into up to four GradientDrawables for the pressed, checked, enabled and disabled
 * states and adds them in priority order. For a TextView it also replaces the text colors with a
 * matching ColorStateList. A stored value of 0 means unset throughout, so fully transparent black
 * cannot be chosen explicitly.
 */
package com.zx.box.common.widget.shape

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

/**
 * Holds one view for its whole life; builder() reads that view's current background and text
 * colors and writes both back.
 */
class ShapeBuilder(private val view: View) {
    //shape
    /**
     * xml为了简单使用封装了一层，GradientDrawable设置的属性与xml设置属性一致
     * GradientDrawable.LINE
     * GradientDrawable.OVAL
     * GradientDrawable.RECTANGLE
     * GradientDrawable.RING
     */
    private var mShapeType = 0
    /**
     * When nonzero, this single radius is used for every corner and the four per-corner fields
     * below are ignored.
     */
    private var mRadius = 0
    /**
     * Per-corner radii, used only while mRadius is 0; builder() repeats each one as the x and y
     * radius of its corner.
     */
    private var mTLeft = 0
    private var mTRight = 0
    private var mBLeft = 0
    private var mBRight = 0

    //stroke
    private var mStrokeWidth = 0
    /**
     * Dash length and gap, passed to setStroke as floats together with the shared stroke width.
     */
    private var mStrokeDashWidth = 0
    private var mStrokeDashGap = 0

    /**
     * Stroke colors per state; the normal one is always applied, even when 0, while a nonzero
     * pressed, checked or disabled color also creates a drawable for that state if none exists.
     */
    private var mStrokeColorNormal = 0
    private var mStrokeColorPressed = 0
    private var mStrokeColorChecked = 0
    private var mStrokeColorUnable = 0

    //color使用和background相同，若设置color则忽略
    private var mGradientLrStart = 0
    /**
     * Gradients are read in pairs: one is built only when both its start and end are nonzero, and
     * a left-to-right pair wins over a top-to-bottom pair for the same state.
     */
    private var mGradientLrEnd = 0
    private var mGradientLrStartPressed = 0
    private var mGradientLrEndPressed = 0
    private var mGradientLrStartChecked = 0
    private var mGradientLrEndChecked = 0
    private var mGradientLrStartUnable = 0
    private var mGradientLrEndUnable = 0
    private var mGradientTbStart = 0
    private var mGradientTbEnd = 0
    private var mGradientTbStartPressed = 0
    private var mGradientTbEndPressed = 0
    private var mGradientTbStartChecked = 0
    private var mGradientTbEndChecked = 0
    private var mGradientTbStartUnable = 0
    private var mGradientTbEndUnable = 0

    //----------------------------------------TextColor----------------------------------------//
    private var mTextColorNormal = 0
    /**
     * Used only when the view is a TextView; pressed, checked and disabled fall back to the normal
     * text color when left at 0.
     */
    private var mTextColorPressed = 0
    private var mTextColorChecked = 0
    private var mTextColorUnable = 0

    /**
     * Solid fill colors per state; checked and disabled fall back to the normal fill, and the
     * normal fill falls back to the color of a ColorDrawable background the view already had.
     */
    private var mBackgroundNormal = 0
    private var mBackgroundPressed = 0
    private var mBackgroundChecked = 0
    private var mBackgroundUnable = 0

    /**
     * build方法
     */
    fun builder(): StateListDrawable {
        // State specs in the order they are added later; index 3 negates the attribute to mean not
        // enabled, and index 4 is the empty spec, which matches every state.
        val status = arrayOfNulls<IntArray>(5)
        status[0] = intArrayOf(android.R.attr.state_pressed)
        status[1] = intArrayOf(android.R.attr.state_checked)
        status[2] = intArrayOf(android.R.attr.state_enabled)
        status[3] = intArrayOf(-android.R.attr.state_enabled)
        status[4] = IntArray(0)
        // Read before the background is replaced at the end, so a second call sees the
        // StateListDrawable from the first one and no longer inherits a solid color from it.
        val background = view.background
        val colorDrawable =
            if (background is ColorDrawable) background else null
        val res = StateListDrawable()
        var backgroundNormal = mBackgroundNormal
        // Example: a view with a red ColorDrawable background and no normal fill gets red as its
        // normal fill and, through the fallbacks below, as its checked and disabled fills too.
        if (backgroundNormal == 0 && colorDrawable != null) {
            backgroundNormal = colorDrawable.color
        }
        var backgroundChecked = mBackgroundChecked
        if (backgroundChecked == 0) {
            backgroundChecked = backgroundNormal
        }
        var backgroundUnable = mBackgroundUnable
        if (backgroundUnable == 0)
            backgroundUnable = backgroundNormal
        if (view is TextView || view is CheckBox) {
            val tv = view as TextView
            val csl = tv.textColors
            // Takes the color the existing list gives for the empty state, defaulting to the
            // current text color, so an unset normal text color keeps what the view had.
            var colorNormal = csl.getColorForState(status[4], tv.currentTextColor)
            if (mTextColorNormal != 0) {
                colorNormal = mTextColorNormal
            }
            val colorUnable = if (mTextColorUnable == 0) colorNormal else mTextColorUnable
            val colorPress = if (mTextColorPressed == 0) colorNormal else mTextColorPressed
            val colorChecked = if (mTextColorChecked == 0) colorNormal else mTextColorChecked
            // Colors line up index by index with the five specs: pressed, checked, enabled,
            // disabled, then the catch-all.
            tv.setTextColor(ColorStateList(status, intArrayOf(
                colorPress,
                colorChecked,
                colorNormal,
                colorUnable,
                colorNormal
            )))
        }
        // Top-to-bottom gradients are built first and may be replaced by the left-to-right ones
        // below.
        var gdNormal = if (mGradientTbStart != 0 && mGradientTbEnd != 0) {
            GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(mGradientTbStart, mGradientTbEnd))
        } else {
            null
        }
        var gdPressed =
            if (mGradientTbStartPressed != 0 && mGradientTbEndPressed != 0) {
                GradientDrawable(
                    Orientation.TOP_BOTTOM,
                    intArrayOf(mGradientTbStartPressed, mGradientTbEndPressed)
                )
            } else {
                null
            }
        var gdUnable = if (mGradientTbStartUnable != 0 && mGradientTbEndUnable != 0) {
            GradientDrawable(
                Orientation.TOP_BOTTOM,
                intArrayOf(mGradientTbStartUnable, mGradientTbEndUnable)
            )
        } else {
            null
        }
        var gdChecked = if (mGradientTbStartChecked != 0 && mGradientTbEndChecked != 0) {
            GradientDrawable(
                Orientation.TOP_BOTTOM,
                intArrayOf(mGradientTbStartChecked, mGradientTbEndChecked)
            )
        } else {
            null
        }
        if (mGradientLrStart != 0 && mGradientLrEnd != 0) {
            gdNormal =
                GradientDrawable(Orientation.LEFT_RIGHT, intArrayOf(mGradientLrStart, mGradientLrEnd))
        }
        if (mGradientLrStartPressed != 0 && mGradientLrEndPressed != 0) {
            gdPressed = GradientDrawable(
                Orientation.LEFT_RIGHT,
                intArrayOf(mGradientLrStartPressed, mGradientLrEndPressed)
            )
        }
        if (mGradientLrStartUnable != 0 && mGradientLrEndUnable != 0) {
            gdUnable = GradientDrawable(
                Orientation.LEFT_RIGHT,
                intArrayOf(mGradientLrStartUnable, mGradientLrEndUnable)
            )
        }
        if (mGradientLrStartChecked != 0 && mGradientLrEndChecked != 0) {
            gdChecked = GradientDrawable(
                Orientation.LEFT_RIGHT,
                intArrayOf(mGradientLrStartChecked, mGradientLrEndChecked)
            )
        }
        // The normal drawable must exist because it is added for both the enabled and the
        // catch-all specs.
        if (gdNormal == null) {
            gdNormal = GradientDrawable()
        }
        // setColor replaces the gradient colors with one solid color, so a nonzero normal fill,
        // including one inherited from the view's background, takes precedence over a normal
        // gradient.
        if (backgroundNormal != 0) {
            gdNormal.setColor(backgroundNormal)
        }
        if (mBackgroundPressed != 0) {
            gdPressed = GradientDrawable()
            gdPressed.setColor(mBackgroundPressed)
        }
        // A new drawable is created instead of recoloring the existing one; since checked and
        // disabled fills inherit the normal fill, a nonzero normal fill also replaces the checked
        // and disabled gradients.
        if (backgroundUnable != 0) {
            gdUnable = GradientDrawable()
            gdUnable.setColor(backgroundUnable)
        }
        if (backgroundChecked != 0) {
            gdChecked = GradientDrawable()
            gdChecked.setColor(backgroundChecked)
        }
        // mShapeType goes straight to GradientDrawable, so it expects one of that class's shape
        // constants; 0 is its rectangle.
        gdNormal.shape = mShapeType
        gdPressed?.shape = mShapeType
        gdUnable?.shape = mShapeType
        gdChecked?.shape = mShapeType
        gdNormal.setStroke(mStrokeWidth, mStrokeColorNormal, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        // A nonzero pressed stroke color gets an empty drawable to draw on when no pressed fill or
        // gradient exists; an existing pressed drawable gets this stroke even when the color is 0.
        if (mStrokeColorPressed != 0 && gdPressed == null) {
            gdPressed = GradientDrawable()
        }
        gdPressed?.setStroke(
            mStrokeWidth,
            mStrokeColorPressed,
            mStrokeDashWidth.toFloat(),
            mStrokeDashGap.toFloat()
        )
        if (mStrokeColorUnable != 0 && gdUnable == null) {
            gdUnable = GradientDrawable()
        }
        gdUnable?.setStroke(
            mStrokeWidth,
            mStrokeColorUnable,
            mStrokeDashWidth.toFloat(),
            mStrokeDashGap.toFloat()
        )
        if (mStrokeColorChecked != 0 && gdChecked == null) {
            gdChecked = GradientDrawable()
        }
        gdChecked?.setStroke(
            mStrokeWidth,
            mStrokeColorChecked,
            mStrokeDashWidth.toFloat(),
            mStrokeDashGap.toFloat()
        )

        // A nonzero uniform radius wins; otherwise the eight values give x and y radii for
        // top-left, top-right, bottom-right and bottom-left, e.g. mTLeft 8 with the rest 0 gives
        // 8, 8, 0, 0, 0, 0, 0, 0, and the same array goes to all four drawables.
        if (mRadius != 0) {
            gdNormal.cornerRadius = mRadius.toFloat()
            gdPressed?.cornerRadius = mRadius.toFloat()
            gdUnable?.cornerRadius = mRadius.toFloat()
            gdChecked?.cornerRadius = mRadius.toFloat()
        } else {
            val radius = floatArrayOf(
                mTLeft.toFloat(), mTLeft.toFloat(), mTRight.toFloat(), mTRight.toFloat(),
                mBRight.toFloat(), mBRight.toFloat(), mBLeft.toFloat(), mBLeft.toFloat()
            )
            gdNormal.cornerRadii = radius
            gdPressed?.cornerRadii = radius
            gdUnable?.cornerRadii = radius
            gdChecked?.cornerRadii = radius
        }
        // StateListDrawable uses the first entry whose spec matches. Pressed is therefore tested
        // before checked, both before the enabled normal entry, and disabled before the empty
        // fallback entry, which matches any state.
        if (gdPressed != null)
            res.addState(status[0], gdPressed)
        if (gdChecked != null)
            res.addState(status[1], gdChecked)
        res.addState(status[2], gdNormal)
        // A checked view matches the checked entry even when disabled because that entry comes
        // first; a disabled view with no disabled drawable falls through to the catch-all normal
        // drawable.
        if (gdUnable != null) res.addState(status[3], gdUnable)
        res.addState(status[4], gdNormal)
        // Installs the result on the view itself; the returned drawable is the same instance.
        view.background = res
        return res
    }

    /**
     * Like every setter here, this only records the value; call builder() again to see the change.
     */
    fun shapeType(shape: Int): ShapeBuilder {
        mShapeType = shape
        return this
    }

    /**
     * Overrides the four per-corner radius setters below whenever nonzero.
     */
    fun shapeRadius(shapeRadius: Int): ShapeBuilder {
        mRadius = shapeRadius
        return this
    }

    fun shapeTopRightRadius(topRight: Int): ShapeBuilder {
        mTRight = topRight
        return this
    }

    fun shapeTopLeftRadius(topLeft: Int): ShapeBuilder {
        mTLeft = topLeft
        return this
    }

    fun shapeBottomRightRadius(bottomRight: Int): ShapeBuilder {
        mBRight = bottomRight
        return this
    }

    fun shapeBottomLeftRadius(bottomLeft: Int): ShapeBuilder {
        mBLeft = bottomLeft
        return this
    }

    //stroke--start
    fun shapeStrokeWidth(strokeWidth: Int): ShapeBuilder {
        mStrokeWidth = strokeWidth
        return this
    }

    fun shapeStrokeDashWidth(strokeDashWidth: Int): ShapeBuilder {
        mStrokeDashWidth = strokeDashWidth
        return this
    }

    fun shapeStrokeDashGap(strokeDashGap: Int): ShapeBuilder {
        mStrokeDashGap = strokeDashGap
        return this
    }

    fun shapeStrokeColorNormal(strokeColorNormal: Int): ShapeBuilder {
        mStrokeColorNormal = strokeColorNormal
        return this
    }

    fun shapeStrokeColorPressed(strokeColorPressed: Int): ShapeBuilder {
        mStrokeColorPressed = strokeColorPressed
        return this
    }

    fun shapeStrokeColorChecked(strokeColorChecked: Int): ShapeBuilder {
        mStrokeColorChecked = strokeColorChecked
        return this
    }

    fun shapeStrokeColorUnable(strokeColorUnable: Int): ShapeBuilder {
        mStrokeColorUnable = strokeColorUnable
        return this
    }

    fun shapeGradientLrStart(gradientStart: Int): ShapeBuilder {
        mGradientLrStart = gradientStart
        return this
    }

    fun shapeGradientLrEnd(gradientEnd: Int): ShapeBuilder {
        mGradientLrEnd = gradientEnd
        return this
    }

    fun shapeGradientLrStartPressed(gradientLrStartPressed: Int): ShapeBuilder {
        mGradientLrStartPressed = gradientLrStartPressed
        return this
    }

    fun shapeGradientLrEndPressed(gradientLrEndPressed: Int): ShapeBuilder {
        mGradientLrEndPressed = gradientLrEndPressed
        return this
    }

    fun shapeGradientLrStartChecked(gradientLrStartChecked: Int): ShapeBuilder {
        mGradientLrStartChecked = gradientLrStartChecked
        return this
    }

    fun shapeGradientLrEndChecked(gradientLrEndChecked: Int): ShapeBuilder {
        mGradientLrEndChecked = gradientLrEndChecked
        return this
    }

    fun shapeGradientLrStartUnable(gradientLrStartUnable: Int): ShapeBuilder {
        mGradientLrStartUnable = gradientLrStartUnable
        return this
    }

    fun shapeGradientLrEndUnable(gradientLrEndUnable: Int): ShapeBuilder {
        mGradientLrEndUnable = gradientLrEndUnable
        return this
    }

    fun shapeGradientTbStart(gradientTbStart: Int): ShapeBuilder {
        mGradientTbStart = gradientTbStart
        return this
    }

    fun shapeGradientTbEnd(gradientTbEnd: Int): ShapeBuilder {
        mGradientTbEnd = gradientTbEnd
        return this
    }

    fun shapeGradientTbStartPressed(gradientTbStartPressed: Int): ShapeBuilder {
        mGradientTbStartPressed = gradientTbStartPressed
        return this
    }

    fun shapeGradientTbEndPressed(gradientTbEndPressed: Int): ShapeBuilder {
        mGradientTbEndPressed = gradientTbEndPressed
        return this
    }

    fun shapeGradientTbStartChecked(gradientTbStartChecked: Int): ShapeBuilder {
        mGradientTbStartChecked = gradientTbStartChecked
        return this
    }

    fun shapeGradientTbEndChecked(gradientTbEndChecked: Int): ShapeBuilder {
        mGradientTbEndChecked = gradientTbEndChecked
        return this
    }

    fun shapeGradientTbStartUnable(gradientTbStartUnable: Int): ShapeBuilder {
        mGradientTbStartUnable = gradientTbStartUnable
        return this
    }

    fun shapeGradientTbEndUnable(gradientTbEndUnable: Int): ShapeBuilder {
        mGradientTbEndUnable = gradientTbEndUnable
        return this
    }

    fun shapeTextColorNormal(textColor: Int): ShapeBuilder {
        mTextColorNormal = textColor
        return this
    }

    fun shapeTextColorPressed(textColorPressed: Int): ShapeBuilder {
        mTextColorPressed = textColorPressed
        return this
    }

    fun shapeTextColorChecked(textColorChecked: Int): ShapeBuilder {
        mTextColorChecked = textColorChecked
        return this
    }

    fun shapeTextColorUnable(textColorGray: Int): ShapeBuilder {
        mTextColorUnable = textColorGray
        return this
    }

    fun shapeBackgroundNormal(backgroundNormal: Int): ShapeBuilder {
        mBackgroundNormal = backgroundNormal
        return this
    }

    fun shapeBackgroundPressed(backgroundPressed: Int): ShapeBuilder {
        mBackgroundPressed = backgroundPressed
        return this
    }

    fun shapeBackgroundChecked(backgroundChecked: Int): ShapeBuilder {
        mBackgroundChecked = backgroundChecked
        return this
    }

    fun shapeBackgroundUnable(backgroundUnable: Int): ShapeBuilder {
        mBackgroundUnable = backgroundUnable
        return this
    }
}
