/*
 * EditText helpers for a text-change callback, a vertical-scroll check, and placing the cursor at
 * the end.
 */
package com.zx.box.common.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Only the after-change hook forwards text; a null editable arrives as the string "null".
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // ignore
        }
    })
}

fun EditText.canVerticalScroll(): Boolean {
    val offset = scrollY
    // range is the content height beyond the visible area; layout 500, view 300 with 20 and 20
    // padding gives 240.
    val range = layout.height - (height - compoundPaddingTop - compoundPaddingBottom)
    if (range == 0) return false
    // Scrolled down means it can scroll back; otherwise it scrolls only when range exceeds 1.
    return if (offset > 0) {
        true
    } else offset < range - 1
}

fun EditText.setLastSelection() {
    requestFocus()
    if (!this.text.isNullOrEmpty()) {
        setSelection(text.length)
    }
}
