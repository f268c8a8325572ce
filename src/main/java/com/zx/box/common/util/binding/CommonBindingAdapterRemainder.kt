/*
 * Styles a label as a SpannableString for a TextView, with one of two looks chosen by isCurrent.
 * The current look greys the whole text and bolds it from index 3. The other look colors the first
 * three characters dark, leaves index 3 unstyled, and makes the text from index 4 on green and
 * bold. The fixed offsets mean non-empty text shorter than 3 characters (current), or 4 characters
 * (other), makes setSpan throw.
 */
package com.zx.box.common.util.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

internal fun setRemainderText(text: String, isCurrent: Boolean, view: TextView) {
    // Empty text returns early and leaves the view's previous text in place.
    if (text.isEmpty()) return
    val spannableString = SpannableString(text)

    if (isCurrent) {
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.cl_98989E)),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            3,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    } else {
        val foregroundColorSpan1 =
            ForegroundColorSpan(ResourceUtils.getColor(R.color.cl_323238))
        val foregroundColorSpan2 =
            ForegroundColorSpan(ResourceUtils.getColor(R.color.cl_FF51A104))
        spannableString.setSpan(
            foregroundColorSpan1,
            0,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            foregroundColorSpan2,
            4,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            4,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    view.text = spannableString
}
