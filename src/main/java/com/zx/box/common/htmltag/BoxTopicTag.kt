/*
 * Turns a "topic" HTML tag into coloured text. startElement reads the tag's numeric id, and
 * startHandleTag and endHandleTag record the tag's text range in the output Editable. endHandleTag
 * colours that range and, when id is non-zero, makes it open the topic detail on click.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.zx.box.common.util.RouterHelper

import org.xml.sax.Attributes

/**
 * box标签话题
 *
 * @property view TextView
 */
class BoxTopicTag(val view: TextView?) : BaseHtmlTag() {

    companion object {
        // 标签名
        val TAG = "topic"
    }

    var id: Long = 0

    override fun startElement(atts: Attributes?) {
        if (atts == null) {
            return
        }
        // Parsed by getLong. It is kept in the id field, which endHandleTag checks and the click
        // handler reads.
        id = getLong(atts.getValue("id"))
    }

    override fun endElement() {
    }

    override fun startHandleTag(tag: String?, output: Editable?) {
        output?.apply {
            start = length
        }
    }

    override fun endHandleTag(tag: String?, output: Editable?) {
        output?.apply {
            end = length
            // Android rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so an empty topic body
            // gets SPAN_MARK_MARK, which does not grow over text appended later.
            val flag = if (start == end) Spanned.SPAN_MARK_MARK else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            val span: CharacterStyle = ForegroundColorSpan(parseColor("#5079AA"))

            setSpan(span, start, end, flag)

            // An id of 0 leaves the text coloured but not clickable.
            if (id == 0L) {
                return
            }
            val clickText: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reads the id field when clicked, not a copy taken when the tag ended.
                    RouterHelper.BBS.jump2TopicDetail(this@BoxTopicTag.id)
                }

                // Not calling super stops ClickableSpan from adding its default link colour and
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    // 去除连接下划线
                }
            }
            setSpan(clickText, start, end, flag)
        }
    }

}
