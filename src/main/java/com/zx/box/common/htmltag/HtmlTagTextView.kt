/*
 * Shows its text as HTML, after emoji tag conversion, with BoxTagHandler handling custom tags, and
 * fires ClickableSpans from its own touch handling. A span tap on ACTION_UP sets isSpanClick, and
 * performClick and performLongClick return false while it is set. In setText a null text becomes
 * an empty string before conversion, then the result is wrapped in html tags and parsed.
 */
package com.zx.box.common.htmltag

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import com.zx.box.emoji.EmojiUtils

open class HtmlTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Written only by onTouchEvent for DOWN and UP events; it stays true until a later DOWN or UP
     * misses every span.
     */
    private var isSpanClick = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        val spanable = text as? Spanned ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                // Layout coordinates are the touch point minus total padding plus scroll; y=30
                // with totalPaddingTop=8 and scrollY=12 gives 34.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= totalPaddingLeft
                y -= totalPaddingTop
                x += scrollX
                y += scrollY

                val layout = layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // getSpans(off, off) returns the spans that cover the offset, and link[0] is the
                // one acted on.
                val link =
                    spanable.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    val clickableSpan = link[0]
                    if (event.action == MotionEvent.ACTION_UP) {
                        clickableSpan.onClick(this)
                        isSpanClick = true
                    }
                    // Consuming DOWN keeps the gesture in this view, so UP can fire the span.
                    return true
                } else {
                    isSpanClick = false
                }
            }
        }
        // MOVE, CANCEL and touches with non-Spanned text fall through to normal TextView handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return if (isSpanClick) {
            false
        } else {
            super.performClick()
        }
    }

    override fun performLongClick(): Boolean {
        return if (isSpanClick) {
            false
        } else {
            super.performLongClick()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The null check makes null text go through as "" rather than as the string "null".
        val transformEmojiTag = EmojiUtils.transformEmojiTag((text ?: "").toString())
        val textContent = transformEmojiTag?.run {
            var htmlContent = if (!startsWith("<html>")) {
                "<html>$transformEmojiTag"
            } else {
                transformEmojiTag
            }
            htmlContent = if (htmlContent.endsWith("</html>")) {
                htmlContent
            } else {
                "$htmlContent</html>"
            }
            htmlContent
        }
        // A zero-width space is added after </html> before Html.fromHtml parses the string.
        val content = textContent + "\u200B"
        val tagContent = Html.fromHtml(content, null, BoxTagHandler(this))
        super.setText(tagContent, type)
    }
}
