/*
 * Builds a forum post body as a ConstraintLayout whose children are created and placed in code,
 * while subclasses supply the content list and a hash of it. Subclasses can call
 * checkContentHashCode to see whether content changed, then updateUI, which takes a fresh content
 * snapshot, rebuilds the deduplicated image preview list and clears pending Glide loads on direct
 * ImageView children. The create* factories give each child a generated id so that later add*
 * calls can chain vertical constraints to the previous child's id. An image tap reports the
 * image's index in imagePreviewList, so that list must be filled before the user taps, and the
 * click listener must be set before the image is added.
 */
package com.zx.box.common.widget.bbs

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.bumptech.glide.Glide
import com.zx.box.common.R
import com.zx.box.common.htmltag.HtmlTagTextView
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import java.util.ArrayList

abstract class BbsPostView : ConstraintLayout {

    /**
     * Text colour for views built by createTextView; read from the styled attribute with a colour
     * resource as default, and left at 0 when the view is built without attributes.
     */
    var textColor: Int = 0
    /**
     * Text size in pixels, used both for createTextView's font size and its line spacing; stays 0
     * when no attributes are given.
     */
    var textSize: Int = 0
    /**
     * Last content hash accepted by checkContentHashCode; starting at 0 means the first check
     * reports a change unless the new hash is also 0.
     */
    var contentHashCode = 0
    /**
     * Read only while addImageView runs, so images added before a listener is set get no click
     * handler.
     */
    private var mOnImgClickListener: OnImgClickListener? = null
    /**
     * Snapshot from getContent taken in updateUI; a null result is replaced by an empty list, so
     * it is non-null after the first update.
     */
    var contentList: List<Any>? = null
    /**
     * Image URLs in content order without duplicates; an entry's index is the position passed to
     * the click listener.
     */
    var imagePreviewList: MutableList<ImagePreviewInfo> = mutableListOf()

    /**
     * Every constructor ends in initAttribute, so the text defaults are resolved the same way
     * whichever one inflation or code uses.
     */
    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttribute(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initAttribute(context, attrs)
    }

    /**
     * Rebuilds the preview list from scratch on every call, so images removed from the content
     * also drop out of it; only BbsImgVo items contribute.
     */
    open fun updateUI() {
        contentList = getContent() ?: ArrayList()
        imagePreviewList.clear()
        contentList?.forEach {
            if (it is BbsImgVo) {
                addImagePreview(it.url)
            }
        }
        // Runs after the list is rebuilt and only cancels or clears Glide requests on existing
        // children; it removes no views.
        cleanImageViewLoad()
    }

    /**
     * Returns true once per change: with a stored hash of 5, a new hash of 7 stores 7 and returns
     * true, and a second call that still sees 7 returns false.
     */
    open fun checkContentHashCode(): Boolean {
        synchronized(contentHashCode) {
            val newHashCode = getNewContentHashCode()
            if (newHashCode != contentHashCode) {
                contentHashCode = newHashCode
                return true
            }
        }
        return false
    }

    /**
     * Walks direct children only, so an ImageView nested inside another container keeps its
     * request.
     */
    fun cleanImageViewLoad() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                Glide.with(child).clear(child)
            }
        }
    }

    /**
     * The hash checkContentHashCode compares against the stored one to detect changed content.
     */
    abstract fun getNewContentHashCode(): Int

    /**
     * Content items for the post; updateUI only inspects the BbsImgVo entries, and null is treated
     * as empty.
     */
    abstract fun getContent(): List<Any>?

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Without attributes, textColor and textSize keep their field defaults of 0.
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BbsPostView)
        textColor = typedArray.getColor(
            R.styleable.BbsPostView_textColor,
            context.resources.getColor(R.color.cl_323238)
        )
        textSize =
            typedArray.getDimensionPixelOffset(
                R.styleable.BbsPostView_textSize,
                context.resources.getDimensionPixelSize(R.dimen.sp_16)
            )
        // The TypedArray is recycled only after both values are read.
        typedArray.recycle()
    }

    /**
     * Colours the whole string with one fixed colour and underlines it, both spans covering index
     * 0 to the string's length.
     */
    private fun getTextLineStyle(lineTitle: String): SpannableString {
        val string = SpannableString(lineTitle)
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#5079AA")),
            0,
            lineTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(UnderlineSpan(), 0, lineTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Linear duplicate check: adding "a", "b", "a" leaves ["a", "b"], so a repeated image shares
     * the index of its first occurrence.
     */
    fun addImagePreview(url: String) {
        imagePreviewList.forEach {
            if (url == it.imgUrl) {
                return
            }
        }
        imagePreviewList.add(ImagePreviewInfo(url))
    }

    /**
     * Portrait images (width < height) take 0.618 of the parent width and others 0.99; a square
     * image counts as landscape.
     */
    fun getPercentWidth(img: BbsImgVo) : Float{
        return if (img.width < img.height) 0.618f else 0.99f
    }

    /**
     * Same portrait test as getPercentWidth; ConstraintLayout reads these strings as width:height.
     */
    fun getDimensionRatio(img: BbsImgVo): String {
        return if (img.width < img.height) "212:240" else "343:192"
    }

    /**
     * Width and height default to 0, which ConstraintLayout treats as match-constraint, so
     * percentWidth and dimensionRatio decide the size; the bottom margin is always 0.
     */
    fun addImageView(
        iv: ImageView,
        url: String,
        width: Int = 0,
        height: Int = 0,
        percentWidth: Float = 1F,
        dimensionRatio: String? = null,
        leftLeftId: Int = LayoutParams.UNSET,
        rightRightId: Int = LayoutParams.UNSET,
        leftId: Int = LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = LayoutParams.UNSET,
        topId: Int = LayoutParams.UNSET,
        topMargins: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        isGif: Boolean = false,
    ) {
        iv.scaleType = scaleType
        val lp = LayoutParams(width, height)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        lp.matchConstraintPercentWidth = percentWidth
        lp.dimensionRatio = dimensionRatio
        iv.layoutParams = lp
        // The click handler is attached only when a listener exists now; setting one later does
        // not reach this view.
        if (mOnImgClickListener != null) {
            iv.setOnClickListener {
                // The URL is looked up at tap time, so the index reflects the preview list as it
                // is then.
                val position = getImagePreviewPosition(url)
                val r = Rect()
                it.getGlobalVisibleRect(r)
                // Every preview entry receives the same Rect, the on-screen bounds of the tapped
                // view.
                imagePreviewList.forEach { imp ->
                    imp.mBounds = r
                }
                mOnImgClickListener?.onClick(
                    iv, position, imagePreviewList
                )
            }
        }
        // The view is attached before the load starts, then loaded with 4dp rounded corners and a
        // placeholder drawable.
        addView(iv)
        BitmapUtil.setImageUrl(
            view = iv,
            round = DensityUtil.dp2pxInt(context, 4f),
            isGif = isGif,
            placeholder = R.drawable.common_ic_default_4,
            source = url
        )
    }

    /**
     * Returns the first matching index, or 0 when the URL is not in the list, which then points at
     * the first image.
     */
    private fun getImagePreviewPosition(url: String): Int {
        for (i in 0 until imagePreviewList.size) {
            if (url == (imagePreviewList[i].imgUrl)) {
                return i
            }
        }
        return 0
    }

    /**
     * Same constraint wiring as addImageView, for the overlay built by createIvNumberView; the
     * bottom margin is always 0.
     */
    fun addNumberView(
        relativeLayout: RelativeLayout,
        width: Int = 0,
        height: Int = 0,
        percentWidth: Float = 1F,
        dimensionRatio: String? = null,
        leftLeftId: Int = LayoutParams.UNSET,
        rightRightId: Int = LayoutParams.UNSET,
        leftId: Int = LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = LayoutParams.UNSET,
        topId: Int = LayoutParams.UNSET,
        topMargins: Int = 0
    ) {
        val lp = LayoutParams(width, height)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        lp.matchConstraintPercentWidth = percentWidth
        lp.dimensionRatio = dimensionRatio
        relativeLayout.layoutParams = lp
        addView(relativeLayout)
    }

    /**
     * Full-width, wrap-content text; width is not configurable here, unlike addImageView.
     */
    fun addTextView(
        tv: TextView,
        text: String,
        leftLeftId: Int = LayoutParams.UNSET,
        rightRightId: Int = LayoutParams.UNSET,
        leftId: Int = LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = LayoutParams.UNSET,
        topId: Int = LayoutParams.UNSET,
        topMargins: Int = 0
    ) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        tv.layoutParams = lp
        tv.text = text
        addView(tv)
    }

    /**
     * Uses the same full-width, wrap-content params as addTextView, replacing any params the view
     * came with.
     */
    fun addTransactionViewDetail(
        transactionView: View,
        leftLeftId: Int = LayoutParams.UNSET,
        rightRightId: Int = LayoutParams.UNSET,
        leftId: Int = LayoutParams.UNSET,
        leftMargins: Int = 0,
        rightId: Int = LayoutParams.UNSET,
        rightMargins: Int = 0,
        topToTop: Int = LayoutParams.UNSET,
        topId: Int = LayoutParams.UNSET,
        topMargins: Int = 0
    ) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.leftToLeft = leftLeftId
        lp.rightToRight = rightRightId
        lp.leftToRight = leftId
        lp.rightToLeft = rightId
        lp.topToBottom = topId
        lp.topToTop = topToTop
        lp.setMargins(leftMargins, topMargins, rightMargins, 0)
        transactionView.layoutParams = lp
        addView(transactionView)
    }


    /**
     * Builds a background container with a bold, centered number label; the float setTextSize uses
     * sp units, so 24 is 24sp.
     */
    fun createIvNumberView(numberNum: String): RelativeLayout {
        val relativeLayout = RelativeLayout(context)
        relativeLayout.setBackgroundResource(R.drawable.bg_50black_r4)
        relativeLayout.removeAllViews()
        val tvNumber = TextView(context)
        tvNumber.text = numberNum
        tvNumber.textSize = 24f
        tvNumber.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvNumber.setTextColor(context.resources.getColor(R.color.white))
        val lp = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        tvNumber.layoutParams = (lp)
        relativeLayout.addView(tvNumber)
        return relativeLayout
    }

    /**
     * The generated id lets later children constrain to this one; with a multiplier of 0 the line
     * spacing is textSize times 1.6, e.g. 48px text gives 76.8px lines.
     */
    fun createTextView(isHtmlTag: Boolean = false): TextView {
        val tv: TextView = if (isHtmlTag) {
            HtmlTagTextView(context)
        } else {
            TextView(context)
        }
        tv.id = generateViewId()
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tv.setTextColor(textColor)
        tv.gravity = Gravity.START
        tv.setLineSpacing(textSize * 1.6f, 0f)
        return tv
    }

    /**
     * Inflated against this view so the layout's root params are resolved, but not attached;
     * addTransactionViewDetail attaches it.
     */
    fun createTransactionView(): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.common_layout_detail_transaction, this, false)
        view.id = generateViewId()
        return view
    }

    /**
     * A plain ImageView with a generated id, ready for addImageView or the image helpers.
     */
    fun createImageView(): ImageView {
        val iv = ImageView(context)
        iv.id = generateViewId()
        return iv
    }

    /**
     * Call before images are added; passing null stops only the handlers attached afterwards from
     * firing, since existing ones check the field.
     */
    fun setOnImgClickListener(listener: OnImgClickListener?) {
        mOnImgClickListener = listener
    }


    /**
     * Sizes an image by its own pixel width relative to this view's width, keeps its aspect via
     * wrap-content height and MATRIX scaling, and pins it to the parent's left edge.
     */
    fun addImageViewDetail(
        iv: ImageView,
        img: BbsImgVo,
        topToTopOf: Int = LayoutParams.UNSET,
        topToBottomOf: Int = LayoutParams.UNSET,
        topMargin: Int = 0
    ) {
        // Width lookup order is the laid-out width, then the measured width, then an estimate.
        var width = this.width
        if (width <= 0) {
            width = this.measuredWidth
        }
        if (width <= 0) { //还没有测量完成，手动计算宽度
            // Estimate example: a 1080px screen, 16px left and right margins and no padding give
            // 1048.
            width =
                DensityUtil.getScreenWidth().toInt() -
                        ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) -
                        ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) -
                        paddingLeft - paddingRight
        }
        // Image of 400px in a 1000px view gives 0.4; an image as wide or wider, or with width 0,
        // falls back to 0.99.
        val percentWidth = if (img.width < width && img.width != 0) {
            img.width.toFloat() / width.toFloat()
        } else {
            0.99f
        }
        addImageView(
            iv,
            img.url,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT,
            percentWidth = percentWidth,
            dimensionRatio = null,
            leftLeftId = LayoutParams.PARENT_ID,
            topToTop = topToTopOf,
            topId = topToBottomOf,
            topMargins = topMargin,
            scaleType = ImageView.ScaleType.MATRIX,
            isGif = img.isgif
        )
    }

    /**
     * Inline copy of the getPercentWidth and getDimensionRatio rule; height stays 0, so the ratio
     * derives height from the percent width.
     */
    fun addImageViewPreview(
        imageView: ImageView,
        imgBean: BbsImgVo,
        TOP_TO_TOP_OF: Int = LayoutParams.UNSET,
        TOP_TO_BOTTOM_OF: Int = LayoutParams.UNSET,
        TOP_MARGIN: Int = 0
    ) {
        val percentWidth: Float
        val dimensionRatio: String
        if (imgBean.width < imgBean.height) {
            percentWidth = 0.618f
            dimensionRatio = "212:240"
        } else {
            percentWidth = 0.99f
            dimensionRatio = "343:192"
        }
        addImageView(
            imageView,
            imgBean.url,
            percentWidth = percentWidth,
            dimensionRatio = dimensionRatio,
            leftLeftId = LayoutParams.PARENT_ID,
            topToTop = TOP_TO_TOP_OF,
            topId = TOP_TO_BOTTOM_OF,
            topMargins = TOP_MARGIN,
            isGif = imgBean.isgif
        )

    }

    /**
     * addTextView with the constraint names of the content views: START is the left side.
     */
    fun addTextView(
        tv: TextView,
        text: String,
        START_TO_START_OF: Int = LayoutParams.UNSET,
        TOP_TO_TOP_OF: Int = LayoutParams.UNSET,
        TOP_TO_BOTTOM_OF: Int = LayoutParams.UNSET,
        TOP_MARGIN: Int = 0
    ) = addTextView(
        tv, text, leftLeftId = START_TO_START_OF, topToTop = TOP_TO_TOP_OF,
        topId = TOP_TO_BOTTOM_OF, topMargins = TOP_MARGIN
    )

    /**
     * addImageView with the constraint names of the content views; sizeRatio is the
     * width:height ratio of the image.
     */
    fun addImageView(
        imageView: ImageView,
        imagePath: String,
        sizeRatio: String? = null,
        TOP_TO_TOP_OF: Int = LayoutParams.UNSET,
        TOP_TO_BOTTOM_OF: Int = LayoutParams.UNSET,
        START_TO_START_OF: Int = LayoutParams.UNSET,
        START_TO_END_OF: Int = LayoutParams.UNSET,
        END_TO_START_OF: Int = LayoutParams.UNSET,
        END_TO_END_OF: Int = LayoutParams.UNSET,
        START_MARGIN: Int = 0,
        TOP_MARGIN: Int = 0,
        isGif: Boolean = false
    ) = addImageView(
        imageView, imagePath, dimensionRatio = sizeRatio,
        leftLeftId = START_TO_START_OF, rightRightId = END_TO_END_OF, leftId = START_TO_END_OF,
        leftMargins = START_MARGIN, rightId = END_TO_START_OF, topToTop = TOP_TO_TOP_OF,
        topId = TOP_TO_BOTTOM_OF, topMargins = TOP_MARGIN, isGif = isGif
    )

    /**
     * addNumberView with the constraint names of the content views.
     */
    fun addNumberView(
        one: RelativeLayout,
        DIMENSION_RATIO: String? = null,
        TOP_TO_TOP_OF: Int = LayoutParams.UNSET,
        TOP_TO_BOTTOM_OF: Int = LayoutParams.UNSET,
        START_TO_END_OF: Int = LayoutParams.UNSET,
        END_TO_END_OF: Int = LayoutParams.UNSET,
        START_MARGIN: Int = 0,
        TOP_MARGIN: Int = 0
    ) = addNumberView(
        one, dimensionRatio = DIMENSION_RATIO, leftId = START_TO_END_OF,
        rightRightId = END_TO_END_OF, leftMargins = START_MARGIN, topToTop = TOP_TO_TOP_OF,
        topId = TOP_TO_BOTTOM_OF, topMargins = TOP_MARGIN
    )

    /**
     * Receives the tapped view, its index in the preview list and the whole list, whose entries
     * all carry the tapped view's bounds.
     */
    interface OnImgClickListener {
        fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>)
    }
}
