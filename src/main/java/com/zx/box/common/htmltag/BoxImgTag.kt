package com.zx.box.common.htmltag

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.zx.box.common.util.ResourceUtils
import org.xml.sax.Attributes

/**
 * Handles boximg tags. Width and height go through getInt, so px/sp/dp units are accepted, and a
 * missing value becomes 0.
 */
class BoxImgTag(val view: TextView?) : BaseHtmlTag() {

  companion object {
    val TAG = "boximg"
  }

  var src: Any? = null
  var height: Int = 0
  var width: Int = 0


  override fun startElement(atts: Attributes?) {

    // Without attributes the tag keeps no src and draws nothing; otherwise atts must carry a src.
    if (atts == null) return
    val temwidth = atts.getValue(WIDTH)
    val temheight = atts.getValue(HEIGHT)
    val temimg: String = atts.getValue(SRC)
    src = temimg
    if (temimg.isNotEmpty() && TextUtils.isDigitsOnly(temimg)) {
      src = Integer.parseInt(temimg)
    }
    width = getInt(temwidth)
    height = getInt(temheight)
  }

  override fun endElement() {
  }

  override fun startHandleTag(tag: String?, output: Editable?) {
    output?.let {
      // 获取当前标签的起始位置(以添加文本的位置为准)
      start = it.length
    }
  }

  override fun endHandleTag(tag: String?, output: Editable?) {
    output?.let {
      end = it.length
      // start == end when the tag wraps no text, and a zero-length span is not allowed with the
      // exclusive flag. SPAN_INCLUSIVE_EXCLUSIVE keeps it from growing over text appended later.
      val spanFlag =
        if (start == end) Spanned.SPAN_INCLUSIVE_EXCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      src?.let {
        if (src is Int) {
          val drawable: Drawable = ResourceUtils.getDrawable(this.src as Int)
          // A width or height of 0 means unset, so the resource image uses its intrinsic size.
          if (this.width == 0) {
            this.width = drawable.intrinsicWidth
          }
          if (this.height == 0) {
            this.height = drawable.intrinsicHeight
          }
          drawable.setBounds(0, 0, this.width, this.height)
          val centerImageSpan = CenterImageSpan(drawable)
          output.setSpan(centerImageSpan, start, end, spanFlag)
        } else if (view != null) {
          val url = it as String
          if (url.isNotEmpty()) {
            val urlImageSpan = UrlImageSpan(view, url, this.width, this.height, this.start, this.end)
            output.setSpan(urlImageSpan, start, end, spanFlag)
          }
        }
      }
    }
  }
}
