package com.zx.box.common.expandabletextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开文本: shows at most [collapsedLines] lines; a tap shows the whole text, another tap folds
 * it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var collapsedLines = 4
        set(value) {
            field = value
            if (!isExpanded) maxLines = value
        }

    var isExpanded = false
        private set

    init {
        maxLines = collapsedLines
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener { toggle() }
    }

    fun setContent(content: CharSequence?) {
        text = content ?: ""
    }

    fun toggle() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }
}
