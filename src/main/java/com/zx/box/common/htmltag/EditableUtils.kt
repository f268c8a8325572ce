package com.zx.box.common.htmltag

import android.text.style.MetricAffectingSpan
import android.widget.EditText

import java.util.Arrays

object EditableUtils {
    /**
     * 将EditText中的MetricAffectingSpan按起始位置排序
     * @param editText EditText
     */
    fun get(editText: EditText) {
        val editable = editText.editableText
        val spans = editable.getSpans(0, editText.length(), MetricAffectingSpan::class.java)
        Arrays.sort(spans) { o, o1 ->
            editable.getSpanStart(o) - editable.getSpanStart(o1)
        }
    }

    fun htmlTextForm(text: String? = null): String? {
        if (text.isNullOrEmpty()) {
            return text
        }
        var result = text
        // Spaces are replaced first so that the space inside "<br />" is not turned into &nbsp;.
        result = result!!.replace(" ", "&nbsp;")
        // "\r\n" goes before "\n" so that a Windows line break gives one <br /> and leaves no
        // stray '\r'.
        result = result.replace("\r\n", "<br />")
        result = result.replace("\n", "<br />")

        return result
    }
}
