/*
 * A refresh layout that carries a no-more-data hint read from XML and applies fixed text sizes to
 * the classic header and footer as they are attached. The hint is copied into a
 * CustomSmartRefreshFooter only when that footer is set, so changing noMoreDataHint afterwards
 * does not reach an existing footer. state and pageTool are only stored here for other code to
 * read and write.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zx.box.common.R
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool

class SmartRefreshStateLayout : SmartRefreshLayout {

    var noMoreDataHint: String? = null

    // Renamed on the JVM so it does not clash with SmartRefreshLayout.getState()
    @get:JvmName("getState_2")
    var state: LoadState? = null

    var pageTool: PageTool? = null

    /**
     * Read-only access to the parent's protected flag for whether the footer follows the content
     * when there is no more data.
     */
    val enableFooterFollowWhenNoMoreData: Boolean
        get() = mEnableFooterFollowWhenNoMoreData


    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Without XML attributes the hint stays null.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SmartRefreshStateLayout
        )
        noMoreDataHint = ta.getString(
            R.styleable.SmartRefreshStateLayout_noMoreDataHint
        )
        ta.recycle()
    }


    override fun setRefreshFooter(
        footer: RefreshFooter,
        width: Int,
        height: Int
    ): RefreshLayout {
        // Titles are set to 16dp, and in the header below the timestamp is set to 12dp, before the
        // parent attaches the view.
        if (footer is ClassicsFooter) {
            footer.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        if (footer is CustomSmartRefreshFooter) {
            footer.setNoMoreDataHint(noMoreDataHint)
        }
        return super.setRefreshFooter(footer, width, height)
    }


    override fun setRefreshHeader(
        header: RefreshHeader,
        width: Int,
        height: Int
    ): RefreshLayout {
        if (header is ClassicsHeader) {
            header.setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, 16f)
            header.setTextSizeTime(
                TypedValue.COMPLEX_UNIT_DIP, 12f
            )
        }
        return super.setRefreshHeader(header, width, height)
    }
}
