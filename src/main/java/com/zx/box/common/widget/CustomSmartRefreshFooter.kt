package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * ClassicsFooter whose "no more data" text can be set per list.
 */
class CustomSmartRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    /**
     * A null or empty hint keeps the footer's default text.
     */
    fun setNoMoreDataHint(hint: String?) {
        if (!hint.isNullOrEmpty()) {
            mTextNothing = hint
        }
    }
}
