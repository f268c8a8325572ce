/*
 * Places an emoji image span, sized from the TextView's text, over the text the tag wraps.
 * startElement must run before endHandleTag, because it sets the size and src that endHandleTag
 * reads. A src of only digits becomes a resource id drawn from a local drawable, and any other
 * non-empty src is loaded as a URL when a view is present.
 */
package com.zx.box.common.htmltag

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.zx.box.common.util.ResourceUtils
import org.xml.sax.Attributes

class BoxEmojiTag(val view: TextView?) : BaseHtmlTag() {


  companion object {
    val TAG = "emoji"
  }

  var src: Any? = null
  var height: Int = 0
  var width: Int = 0


  override fun startElement(atts: Attributes?) {
    // Default emoji size is 1.5 times the text size
    height = ((view?.textSize ?: 26.0f) * 1.5).toInt()
    width = height
    val temimg = atts?.getValue(SRC) ?: ""
    src = temimg
    // An empty src stays "", so endHandleTag adds no span.
    if (temimg.isNotEmpty() && TextUtils.isDigitsOnly(temimg)) {
      src = Integer.parseInt(temimg)
    }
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
      val spanFlag =
        if (start == end) Spanned.SPAN_INCLUSIVE_EXCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      src?.let {
        if (src is Int) {
          val drawable: Drawable = ResourceUtils.getDrawable(this.src as Int)
          // The intrinsic size is used only when the text-based size truncated to 0.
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
            val urlImageSpan = UrlImageSpan(view, url, this.width, this.height, start, end)
            output.setSpan(urlImageSpan, start, end, spanFlag)
          }
        }
      }
    }
  }
}
