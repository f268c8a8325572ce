/*
 * Shows a post preview inside a BbsPostView. All text pieces of the post are joined into one
 * line-limited TextView, followed by one, two or three images chosen by how many images the post
 * has. setPostInfoVo stores the model and calls updateUI. updateUI returns early when
 * checkContentHashCode() is false; otherwise it clears every child view and rebuilds them from
 * contentList, split into String and BbsImgVo items. getContent parses the raw content with
 * JsoupUtils and keeps the result on the model. With three or more images, a "+N" count view is
 * added too.
 */
package com.zx.box.common.widget.bbs

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

/**
 * 贴子内容
 */
class NewPostContentView : BbsPostView {
    /**
     * Model being shown; while it is null, getContent returns null and getNewContentHashCode
     * returns 0.
     */
    private var info: PostInfoVo? = null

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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
    }

    /**
     * Parses info.content only when the model has no list or an empty one, and stores the result
     * back in info.contentList so later calls reuse it. An empty parse result is parsed again on
     * every call. When info is null the assignment is skipped and null is returned.
     */
    override fun getContent(): MutableList<Any>? {
        if (info?.contentList == null || info?.contentList?.isEmpty() == true) {
            info?.contentList = JsoupUtils.parse(info?.content)
        }
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // Hashes the raw content string, not the parsed list; gives 0 when info or its content is
        // null.
        return info?.content?.hashCode() ?: 0
    }


    /**
     * The model must be stored before updateUI runs, because updateUI reads info.tradeFlag and the
     * post's content.
     */
    fun setPostInfoVo(info: PostInfoVo?) {
        this.info = info
        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        // Each rebuild starts from an empty container, so views from the previous post are dropped
        // rather than piled up.
        removeAllViews()
        val texts = mutableListOf<String>()
        val imgUrlList = mutableListOf<BbsImgVo>()
        // contentList must not return null here, or the !! throws.
        val content = contentList!!
        content.forEach {
            when (it) {
                is String -> {
                    texts.add(it)
                }

                is BbsImgVo -> {
                    imgUrlList.add(it)
                }
            }
        }

        var text = ""
        // Strings are joined with no separator and in list order, e.g. ["Hi ", "there"] gives "Hi
        // there"; items of other types were already ignored.
        texts.forEach {
            text += it
        }
        var myTextView: TextView? = null
        // With no text, no TextView is added and myTextView stays null, which moves the images to
        // the parent's top below.
        if (text.isNotEmpty()) {
            myTextView = createTextView(true)
            myTextView!!.setMinLines(1)
            // Posts with tradeFlag 1 show at most 2 lines and others 3, with the overflow ended by
            // an ellipsis; 14f is in sp.
            myTextView!!.maxLines = if (info?.tradeFlag== 1) 2 else 3
            myTextView!!.textSize = 14f
            myTextView!!.ellipsize = TextUtils.TruncateAt.END
            addTextView(
                myTextView, text, 0,
                TOP_TO_TOP_OF = PARENT_ID,
                TOP_MARGIN = 0
            )
        }

        if (imgUrlList.isNotEmpty()) {
            // The 12dp gap applies only when the images sit under the text; without text they
            // start flush at the top.
            val topMargin = if (myTextView == null) 0 else {
                DensityUtil.dp2pxInt(context, 12f)
            }
            // A 7dp horizontal gap, used as the start margin of every image after the first in a
            // row.
            val startEndMargin = DensityUtil.dp2pxInt(context, 7f)
            // 有文字时图片排在文字下方，否则对齐父布局顶部
            val topOf = if (myTextView == null) PARENT_ID else NO_ID
            val topTo = myTextView?.id ?: NO_ID
            // The size is at least 1 here. A size of 1 uses the preview layout and 2 uses a pair;
            // any larger count shows only the first three images.
            when (imgUrlList.size) {
                1 -> {
                    val imageView = createImageView()
                    addImageViewPreview(
                        imageView = imageView,
                        imgBean = imgUrlList[0],
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        TOP_MARGIN = topMargin
                    )
                }

                2 -> {
                    // Both views exist before either is added, so img1's end constraint can use
                    // img2.id and img2's start constraint can use img1.id. A start or end of 0 is
                    // ConstraintLayout's PARENT_ID, which pins the pair to both parent edges.
                    val img1 = createImageView()
                    val img2 = createImageView()
                    addImageView(
                        imageView = img1,
                        imagePath = imgUrlList[0].url,
                        sizeRatio = "168:178",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        START_TO_START_OF = 0,
                        END_TO_START_OF = img2.id,
                        TOP_MARGIN = topMargin,
                        isGif = imgUrlList[0].isgif
                    )
                    addImageView(
                        imageView = img2,
                        imagePath = imgUrlList[1].url,
                        sizeRatio = "168:178",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        END_TO_END_OF = 0,
                        START_TO_END_OF = img1.id,
                        START_MARGIN = startEndMargin,
                        TOP_MARGIN = topMargin,
                        isGif = imgUrlList[1].isgif
                    )
                }

                else -> {
                    val img1 = createImageView()
                    val img2 = createImageView()
                    val img3 = createImageView()
                    // The label holds the total image count, not the number hidden: 5 images show
                    // three thumbnails and "+5", and exactly 3 images show "+3".
                    val more = createIvNumberView(numberNum = "+"+imgUrlList.size)
                    addImageView(
                        imageView = img1,
                        imagePath = imgUrlList[0].url,
                        sizeRatio = "110:118",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        START_TO_START_OF = 0,
                        END_TO_START_OF = img2.id,
                        TOP_MARGIN = topMargin,
                        isGif = imgUrlList[0].isgif
                    )
                    addImageView(
                        imageView = img2,
                        imagePath = imgUrlList[1].url,
                        sizeRatio = "110:118",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        START_TO_END_OF = img1.id,
                        END_TO_START_OF = img3.id,
                        START_MARGIN = startEndMargin,
                        TOP_MARGIN = topMargin,
                        isGif = imgUrlList[1].isgif
                    )
                    addImageView(
                        imageView = img3,
                        imagePath = imgUrlList[2].url,
                        sizeRatio = "110:118",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        START_TO_END_OF = img2.id,
                        END_TO_END_OF = 0,
                        START_MARGIN = startEndMargin,
                        TOP_MARGIN = topMargin,
                        isGif = imgUrlList[2].isgif
                    )
                    // Takes the same constraints and ratio as img3, so the count view occupies
                    // img3's slot at the end of the row.
                    addNumberView(
                        one = more,
                        DIMENSION_RATIO = "110:118",
                        TOP_TO_TOP_OF = topOf,
                        TOP_TO_BOTTOM_OF = topTo,
                        START_TO_END_OF = img2.id,
                        END_TO_END_OF = 0,
                        START_MARGIN = startEndMargin,
                        TOP_MARGIN = topMargin
                    )
                }
            }
        }
    }
}
