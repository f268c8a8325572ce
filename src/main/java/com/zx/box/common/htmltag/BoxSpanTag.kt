/*
 * Turns one boxspan element into Android text spans. The handler first calls startElement with the
 * element's SAX attributes to fill the style fields. It then calls startHandleTag to record where
 * the element's text begins in the output, and endHandleTag to read the end offset and lay one
 * span per requested style over that range. Each element gets its own instance, so the fields
 * belong to one element only.
 */
package com.zx.box.common.htmltag

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.zx.box.common.util.RouterHelper
import org.xml.sax.Attributes

class BoxSpanTag(val view: TextView?) : BaseHtmlTag() {

    companion object {
        val TAG = "boxspan"
    }

    var isUnderline: Boolean = false
    var isBold: Boolean = false
    var isItalic: Boolean = false
    var isBoldItalic: Boolean = false
    var fontSize: Int = 0
    var textColor: Int = 0
    var fontFamily: String? = null
    var url: String? = null
    var urlTitle: String? = null

    override fun endHandleTag(tag: String?, output: Editable?) {
        if (output == null) return
        end = output.length

        // A zero-length range, such as start = end = 5 when the element wrapped no text, cannot
        // use SPAN_EXCLUSIVE_EXCLUSIVE because setSpan rejects that flag at zero length, so a
        // point mark is used instead.
        val pro = if (start == end) {
            Spannable.SPAN_MARK_MARK
        } else {
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        }

        // Zero means the attribute was not set, so a textColor that comes out as 0 (fully
        // transparent black) also adds no span.
        if (fontSize != 0) {
            output.setSpan(AbsoluteSizeSpan(fontSize), start, end, pro)
        }

        if (textColor != 0) {
            output.setSpan(ForegroundColorSpan(textColor), start, end, pro)
        }

        if (isUnderline) {
            output.setSpan(UnderlineSpan(), start, end, pro)
        }

        // Bold, italic and bold-italic each add their own StyleSpan, so several can stack on the
        // same range.
        if (isBold) {
            output.setSpan(StyleSpan(Typeface.BOLD), start, end, pro)
        }

        if (isItalic) {
            output.setSpan(StyleSpan(Typeface.ITALIC), start, end, pro)
        }

        if (isBoldItalic) {
            output.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, pro)
        }

        if (fontFamily != null) {
            output.setSpan(TypefaceSpan(fontFamily), start, end, pro)
        }

        // The link target must be non-null and non-empty; urlTitle may be null and is passed
        // through as it is.
        if (url.isNullOrEmpty().not()) {
            output.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        RouterHelper.Common.jump2WebView(urlTitle, url!!)
                    }

                    // The empty override stops ClickableSpan from drawing its default link color
                    // and underline, so the link looks like the surrounding text unless underline
                    // is also set.
                    override fun updateDrawState(ds: TextPaint) {
                    }
                },
                start,
                end,
                pro,
            )
        }
    }

    override fun startElement(atts: Attributes?) {
        if (atts == null) return

        // A missing attribute gives getValue a null, which is handed straight to the helpers.
        fontSize = getInt(atts.getValue("font-size"))
        textColor = parseColor(atts.getValue("color"))
        isUnderline = getBoolean(atts.getValue("underline"))
        isBold = getBoolean(atts.getValue("bold"))
        isItalic = getBoolean(atts.getValue("italic"))
        isBoldItalic = getBoolean(atts.getValue("bold-italic"))
        fontFamily = atts.getValue("font-family")
        url = atts.getValue("url")

        urlTitle = atts.getValue("url-title")
    }

    override fun startHandleTag(tag: String?, output: Editable?) {
        if(output == null) return
        // The current output length is the offset where this element's text will start.
        start = output.length
    }

    /**
     * All span work happens in endHandleTag, so there is nothing to do here.
     */
    override fun endElement() {}
}
