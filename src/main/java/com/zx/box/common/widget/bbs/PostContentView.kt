/*
 * Shows a post preview inside a BbsPostView. All text pieces of the post go into one TextView
 * capped at three lines, followed by one, two or three images in a row, chosen by image count.
 * setPostInfoVo stores the model and calls updateUI. updateUI returns early when
 * checkContentHashCode() is false; otherwise it clears every child and rebuilds them from
 * contentList. getContent parses the raw content with JsoupUtils and caches the list on the model.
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
class PostContentView : BbsPostView {
    /**
     * Model being shown; while null, getContent returns null and getNewContentHashCode returns 0.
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
     * Parses info.content only when the cached list is missing or empty, then stores it in
     * info.contentList for reuse. An empty result leads to a fresh parse on every call, and a null
     * info yields null.
     */
    override fun getContent(): MutableList<Any>? {
        if (info?.contentList == null || info?.contentList?.isEmpty() == true) {
            info?.contentList = JsoupUtils.parse(info?.content)
        }
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // Based on the raw content string, so a post whose text is unchanged gives the same value;
        // null content gives 0.
        return info?.content?.hashCode() ?: 0
    }


    fun setPostInfoVo(info: PostInfoVo?) {
        this.info = info
        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        // Old children are removed first so a rebuilt post never keeps views from the previous
        // one.
        removeAllViews()
        val texts = mutableListOf<String>()
        val imgUrlList = mutableListOf<BbsImgVo>()
        // The !! throws if contentList returns null.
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
        // Joins every String item in order with nothing between them; BbsImgVo items go only into
        // imgUrlList.
        texts.forEach {
            text += it
        }
        var myTextView: TextView? = null
        if (text.isNotEmpty()) {
            myTextView = createTextView(true)
            myTextView!!.setMinLines(1)
            // Unlike a trade-flag check, every post here gets the same three-line limit with an
            // ending ellipsis.
            myTextView!!.maxLines = 3
            myTextView!!.ellipsize = TextUtils.TruncateAt.END
            addTextView(
                myTextView, text, 0,
                TOP_TO_TOP_OF = PARENT_ID,
                TOP_MARGIN = 0
            )
        }

        if (imgUrlList.isNotEmpty()) {
            // 12dp of space only under text; with no text the images sit at the top with margin 0.
            val topMargin = if (myTextView == null) 0 else {
                DensityUtil.dp2pxInt(context, 12f)
            }
            // The 7dp gap is applied as the start margin of each image after the first.
            val startEndMargin = DensityUtil.dp2pxInt(context, 7f)
            // 有文字时图片排在文字下方，否则对齐父布局顶部
            val topOf = if (myTextView == null) PARENT_ID else NO_ID
            val topTo = myTextView?.id ?: NO_ID
            // The size is at least 1 here. Three or more images all take the else branch, which
            // shows only the first three, with no count of the rest.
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
                    // img2 is created before img1 is added so that img1's end constraint can use
                    // img2.id. The value 0 is ConstraintLayout's PARENT_ID, tying the outer edges
                    // of the pair to the parent.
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
                    // Three views are chained start to end with 7dp gaps; the first and last are
                    // pinned to the parent edges by 0, which is PARENT_ID.
                    val img1 = createImageView()
                    val img2 = createImageView()
                    val img3 = createImageView()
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
                }
            }
        }
    }
}
