/*
 * Base class for custom HTML tag handlers that turn a parsed tag into spans on an Editable. A
 * subclass reads the tag's SAX attributes in startElement. It records the Editable length as start
 * in startHandleTag, then in endHandleTag takes the new length as end and spans start to end. The
 * open helpers turn attribute strings into numbers, flags and colors, and return 0, false or ""
 * instead of failing on empty or unrecognised text.
 */
package com.zx.box.common.htmltag

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import com.zx.box.common.util.DensityUtil
import org.xml.sax.Attributes
import java.util.Locale

abstract class BaseHtmlTag {

  /**
   * Attribute names and size-unit suffixes shared by the tag subclasses.
   */
  companion object {

    const val ID = "id"
    const val NAME = "name"
    const val HREF = "href"
    const val FONT_SIZE = "font-size"
    const val FONT_FAMILY = "font-family"
    const val COLOR = "color"
    const val URL_TITLE = "url-title"
    const val URL = "url"
    const val IS_BOLD = "bold"
    const val IS_ITALIC = "italic"
    const val IS_BOLDITALIC = "bold-italic"
    const val IS_UNDERLINE = "underline"
    const val WIDTH = "width"
    const val HEIGHT = "height"
    const val SRC = "src"
    const val UNIT_PX = "px"
    const val UNIT_SP = "sp"
    const val UNIT_DP = "dp"
  }


  /**
   * Character offsets in the output Editable, set by a subclass in startHandleTag and
   * endHandleTag.
   */
  var start = 0
  var end = 0

  abstract fun startElement(atts: Attributes?)

  abstract fun endElement()

  abstract fun startHandleTag(tag: String?, output: Editable?)

  abstract fun endHandleTag(tag: String?, output: Editable?)


  /**
   * Reads "12px" as 12, passes "10sp" or "10dp" through the DensityUtil conversions, and reads a
   * bare "12" as 12, matching the suffix in any letter case. A sign, decimal point or other unit
   * fails isDigitsOnly, so "1.5px" or "-3" gives 0.
   */
  open fun getInt(str: String?): Int {
    if (TextUtils.isEmpty(str)) {
      return 0
    }
    val lowerCase = str!!.lowercase(Locale.getDefault())
    if (lowerCase.length > UNIT_PX.length && lowerCase.endsWith(UNIT_PX) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_PX)))) {
      return lowerCase.substring(0, lowerCase.indexOf(UNIT_PX)).toFloat().toInt()
    }
    if (lowerCase.length > UNIT_SP.length && lowerCase.endsWith(UNIT_SP) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_SP)))) {
      return DensityUtil.sp2px(spValue = lowerCase.substring(0, lowerCase.indexOf(UNIT_SP)).toFloat()).toInt()
    }
    if (lowerCase.length > UNIT_DP.length && lowerCase.endsWith(UNIT_DP) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_DP)))) {
      return DensityUtil.dp2px(dpValue = lowerCase.substring(0, lowerCase.indexOf(UNIT_DP)).toFloat()).toInt()
    }
    return if (TextUtils.isDigitsOnly(lowerCase)) {
      lowerCase.toInt()
    } else 0
  }

  /**
   * Parses like getInt but returns Long, and reads a px value with toLong instead of through a
   * float.
   */
  open fun getLong(str: String?): Long {
    if (TextUtils.isEmpty(str)) {
      return 0
    }
    val lowerCase = str!!.lowercase(Locale.getDefault())
    if (lowerCase.length > UNIT_PX.length && lowerCase.endsWith(UNIT_PX) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_PX)))) {
      return lowerCase.substring(0, lowerCase.indexOf(UNIT_PX)).toLong()
    }
    if (lowerCase.length > UNIT_SP.length && lowerCase.endsWith(UNIT_SP) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_SP)))) {
      return DensityUtil.sp2px(spValue = lowerCase.substring(0, lowerCase.indexOf(UNIT_SP)).toFloat()).toLong()
    }
    if (lowerCase.length > UNIT_DP.length && lowerCase.endsWith(UNIT_DP) && TextUtils.isDigitsOnly(lowerCase.substring(0, lowerCase.indexOf(UNIT_DP)))) {
      return DensityUtil.dp2px(dpValue = lowerCase.substring(0, lowerCase.indexOf(UNIT_DP)).toFloat()).toLong()
    }
    return if (TextUtils.isDigitsOnly(lowerCase)) {
      lowerCase.toLong()
    } else 0
  }

  open fun getString(str: String?): String {
    return if (TextUtils.isEmpty(str)) {
      ""
    } else str!!
  }

  /**
   * Only "true" in any letter case gives true, while "yes", "1" or empty give false.
   */
  open fun getBoolean(str: String?): Boolean {
    if (TextUtils.isEmpty(str)) {
      return false
    }
    val lowerCase = str!!.lowercase(Locale.getDefault())
    return lowerCase.toBoolean()
  }

  /**
   * Accepts what Color.parseColor does, such as "#RRGGBB", "#AARRGGBB" or a color name. Empty or
   * unparsable input gives 0, which is the same int as fully transparent black.
   */
  open fun parseColor(colorString: String?): Int {
    if (TextUtils.isEmpty(colorString)) {
      return 0
    }
    return try {
      Color.parseColor(colorString)
    } catch (exception: IllegalArgumentException) {
      0
    }
  }

}
