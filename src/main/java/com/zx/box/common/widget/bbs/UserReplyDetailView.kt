/*
 * Shows a reply's full content inside a BbsPostView as a vertical stack. Each parsed item becomes
 * its own TextView or image view, in list order, with each view placed under the one before it.
 * setUserCommentReplyVo stores the model and calls updateUI. updateUI returns early when
 * checkContentHashCode() is false; otherwise it clears the children and rebuilds them. getContent
 * parses the raw content with JsoupUtils once and caches the list on the model.
 */
package com.zx.box.common.widget.bbs

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.bbs.UserCommentReplyVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

/**
 * 回复内容
 */
class UserReplyDetailView : BbsPostView {
    private var info: UserCommentReplyVo? = null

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
     * Reparses only when the cached list is missing or empty and writes the result back to
     * info.contentList; a null info gives null.
     */
    override fun getContent(): List<Any>? {
        if (info?.contentList == null || info?.contentList?.isEmpty() == true) {
            info?.contentList = JsoupUtils.parse(info?.content)
        }
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // Hash of the raw content string; 0 when info or its content is null.
        return info?.content?.hashCode() ?: 0
    }

    fun setUserCommentReplyVo(info: UserCommentReplyVo?) {
        this.info = info
        updateUI()
    }

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        removeAllViews()

        // The count is read once, and the !! throws if contentList returns null.
        val count = contentList!!.size
        // Id of the last view added; each following item's top is tied to it.
        var currentId = 0
        for (i in 0 until count) {
            // 第一项对齐父布局顶部，其余依次排在上一项下方
            val topToTopOf =  if (i==0) PARENT_ID else NO_ID
            val topToBottomOf = if (i==0) NO_ID else currentId
            // For [text, image, text], the first text sits at the parent top with margin 0, the
            // image below it with 12dp, and the second text below the image with 12dp.
            val topMargin = if (i==0) 0 else DensityUtil.dp2pxInt(context, 12f)
            // Items of any other type add no view and leave currentId unchanged, so the next item
            // is placed below the last view actually added.
            when (val contentItem = contentList!![i]) {
                is String -> {
                    val textView = createTextView(true)
                    addTextView(
                        textView,
                        contentItem,
                        0,
                        TOP_TO_TOP_OF = topToTopOf,
                        TOP_TO_BOTTOM_OF = topToBottomOf,
                        TOP_MARGIN = topMargin
                    )
                    currentId = textView.id
                }
                is BbsImgVo -> {
                    val imageView = createImageView()
                    addImageViewDetail(
                        imageView,
                        contentItem,
                        topToTopOf = topToTopOf,
                        topToBottomOf = topToBottomOf,
                        topMargin = topMargin
                    )
                    currentId = imageView.id
                }
            }
        }
    }
}
