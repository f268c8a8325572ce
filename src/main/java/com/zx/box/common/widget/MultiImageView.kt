/*
 * Shows a list of images as a horizontal row of equal-size ImageViews, one per list item, and
 * sizes itself to fit that row. setImgList stores the list and calls updateUI, which rebuilds
 * every child and hands each item to BitmapUtil.setImageUrl to load. Each child's elevation sets
 * which neighbour draws on top, following zOrder. onMeasure works out the content size from the
 * list size, image size and spacing, plus padding. Layout attributes are read once, in the
 * constructor, before any list is set.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.zx.box.common.R
import com.zx.box.common.util.BitmapUtil

/**
 * @description 多图叠加
 */
class MultiImageView : LinearLayout {

    /**
     * 图片列表集合
     */
    private var imgList: List<Any>? = null

    /**
     * 图片宽度
     */
    private var imgWidth = 0

    /**
     * 图片高度
     */
    private var imgHeight = 0

    /**
     * 图片之间间距
     */
    private var spaceSize = 0

    /**
     * 叠加方式
     */
    private var zOrder = 1

    /**
     * Passed as-is to BitmapUtil.setImageUrl for every image.
     */
    private var isCircle: Boolean? = false

    private var round: Int? = 0

    /**
     * 占位图
     */
    private var placeholderIcon: Drawable? = null

    /**
     * Without an AttributeSet, initAttribute returns early, so imgWidth and imgHeight stay 0 and
     * every child is 0 by 0 px.
     */
    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttribute(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttribute(context, attrs)
    }

    /**
     * Converts dp to px and rounds to the nearest pixel: 20dp at density 2.625 is 52.5, plus 0.5
     * gives 53.
     */
    @Suppress("SameParameterValue")
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    private val drawHeight: Int
        /**
         * 获取布局总高度
         */
        get() = if (imgList == null || imgList?.isEmpty() == true) 0 else imgHeight

    /**
     * Example: 3 images 20px wide with spaceSize 5 give 3*20 + 5*2 = 70, since only the gaps
     * between images get spacing.
     */
    private val drawWidth: Int
        /**
         * 获取布局总宽度
         */
        get() {
            if (imgList == null || imgList?.isEmpty() == true) {
                return 0
            }
            return imgWidth * imgList!!.size + spaceSize * (imgList!!.size - 1)
        }

    /**
     * 获取实际高度,需要加上ViewGroup的Padding值
     */
    private val realHeight: Int
        get() = paddingTop + paddingBottom + drawHeight

    /**
     * 获取实际宽度,需要加上ViewGroup的Padding值
     */
    private val realWidth: Int
        get() = paddingLeft + paddingRight + drawWidth

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView)
        spaceSize = typedArray.getDimensionPixelOffset(R.styleable.MultiImageView_spaceSize, 0)
        imgWidth = typedArray.getDimensionPixelOffset(
            R.styleable.MultiImageView_imgWidth,
            dip2px(context, 20f)
        )
        imgHeight = typedArray.getDimensionPixelOffset(
            R.styleable.MultiImageView_imgHeight,
            dip2px(context, 20f)
        )
        zOrder = typedArray.getInt(R.styleable.MultiImageView_zOrder, 1)
        placeholderIcon = typedArray.getDrawable(R.styleable.MultiImageView_placeholderIcon)
        isCircle = typedArray.getBoolean(R.styleable.MultiImageView_isCircle, false)
        round = typedArray.getInt(R.styleable.MultiImageView_round, 0)
        typedArray.recycle()
        // imgList is still null here, so this only clears the children.
        updateUI()
    }

    @SuppressLint("DrawAllocation")
    private fun updateUI() {
        // Every call discards all children and builds new ones, so no view from an earlier list is
        // reused.
        removeAllViews()
        if (imgList == null || imgList?.isEmpty() == true) {
            return
        }
        for (index in imgList!!.indices) {
            val childView = ImageView(context)
            var layoutParams = LayoutParams(imgWidth, imgHeight)
            childView.layoutParams = layoutParams
            // Only images after the first get a left margin, which matches the (size - 1) gaps
            // counted in drawWidth.
            if (index > 0) {
                layoutParams = childView.layoutParams as LayoutParams
                layoutParams.setMargins(spaceSize, 0, 0, 0)
            }
            // zOrder 为 0 时前面的图片在上层，否则后面的图片在上层
            val zOrder_: Int = if (zOrder == 0) {
                imgList!!.size - index
            } else {
                index
            }
            // With 3 images and zOrder 0, elevations are 3, 2, 1; with any other zOrder they are
            // 0, 1, 2, and the higher elevation draws on top.
            childView.elevation = zOrder_.toFloat()
            childView.scaleType = ImageView.ScaleType.FIT_CENTER
            addView(childView)
            // Loads the item into the child after it is added, with
            // R.drawable.common_ic_default_avatar as the fallback image.
            BitmapUtil.setImageUrl(
                childView, imgList!![index], R.drawable.common_ic_default_avatar,
                isCircle = isCircle, round = round
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // If both dimensions are EXACTLY, the size from super.onMeasure stays. If only one is
        // EXACTLY, the other comes from the content. If neither is, both come from the content and
        // any AT_MOST limit is ignored.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            if (widthMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(realWidth, heightSize)
            } else if (heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(widthSize, realHeight)
            }
        } else {
            setMeasuredDimension(realWidth, realHeight)
        }
    }

    /**
     * 设置显示图片列表
     *
     * @param imgList 图片列表
     */
    fun setImgList(imgList: List<Any>?) {
        // A null list is stored as empty, so updateUI leaves no children and the measured size is
        // just the padding.
        this.imgList = imgList ?: ArrayList()
        updateUI()
    }
}
