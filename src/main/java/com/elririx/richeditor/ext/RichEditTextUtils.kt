/*
 * Turns editor blocks into an HTML string and lists local image paths in block order. getHtml
 * wraps everything in a div, writes each text block as a paragraph with topic spans replaced by
 * topic elements, and writes each image block as an img taking the next URL from imgUrlList. All
 * text and topic fields pass through escapeHtml.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.model.RichEditorBlock

object RichEditTextUtils {

    /**
     * 获取最终html内容
     */
    fun getHtml(richEditorBlockList: List<RichEditorBlock>, imgUrlList: List<String>): String {
        // Index into imgUrlList, advanced once per emitted image, so URLs pair with image blocks
        // by position.
        var nowImgUrlPosition = 0
        var html = "<div>"
        richEditorBlockList.forEach {
            val isTextBlock = it.blockType == "block_normal_text"
                    || it.blockType == "block_headline"
                    || it.blockType == "block_quote"
            if (isTextBlock) {
                // End of the text already written; text between this and the next topic is copied
                // as plain escaped text.
                var cursorTextOffset = 0
                val text = it.text
                val textHtml = StringBuilder()
                it.inlineStyleEntityList?.let { list ->
                    list.forEach { item ->
                        // 添加话题
                        if (item.topicSpan != null) {
                            // 开始位置
                            val startPostion = item.offset

                            // 结束位置
                            val endPosition = item.offset + item.length

                            val headTopicHtml = "<topic id=\"${escapeHtml(item.topicSpan?.id)}\">${escapeHtml(item.topicSpan?.key)}</topic>"
                            // Entities must be sorted by offset and not overlap, or this substring
                            // throws.
                            val textAheadTopic = text.substring(cursorTextOffset, startPostion)

                            textHtml.append(escapeHtml(textAheadTopic))
                            textHtml.append(headTopicHtml)
                            // The span's own characters are skipped, since the topic element
                            // replaces them.
                            cursorTextOffset = endPosition
                        }
                    }
                }
                // Appends whatever follows the last topic, or the whole text when there are none.
                textHtml.append(escapeHtml(text?.substring(cursorTextOffset)))

                html += "<p>$textHtml</p>"
            } else if (it.blockType == BlockImageSpanType.IMAGE) {
                // 添加链接 w为原图宽 h为原图高
                if (nowImgUrlPosition < imgUrlList.size) {
                    // The cast throws if an image block carries something other than an ImageVm;
                    // image blocks beyond the URL count are left out, e.g. three images with two
                    // URLs give two img tags.
                    val imageVm = it.blockImageSpanObtainObject as ImageVm
                    // w and h carry the original pixel size; width and height fix display at half
                    // size.
                    html += "<img src=\"${imgUrlList[nowImgUrlPosition]}\" w=\"${imageVm.width}\" h=\"${imageVm.height}\" width=\"50%\" height=\"50%\"></img>"
                    nowImgUrlPosition++
                }
            }
        }
        html += "</div>"
        return html
    }

    /**
     * 将纯文本转换为html文本
     */
    private fun escapeHtml(value: Any?): String {
        // Each character is checked once and only the five listed ones are replaced.
        val source = value.toString()
        val builder = StringBuilder(source.length)
        // For example, a<b becomes a&lt;b.
        source.forEach { c ->
            when (c) {
                '&' -> builder.append("&amp;")
                '<' -> builder.append("&lt;")
                '>' -> builder.append("&gt;")
                '"' -> builder.append("&quot;")
                '\'' -> builder.append("&#39;")
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * 获取已下图片地址
     */
    fun getImgPathList(richEditorBlockList: List<RichEditorBlock>): List<String> {
        val imgPathList = mutableListOf<String>()
        richEditorBlockList.forEach {
            if (it.blockType == BlockImageSpanType.IMAGE) {
                // Same order as getHtml reads URLs, so uploads done in this order line up by
                // index.
                imgPathList.add((it.blockImageSpanObtainObject as ImageVm).path)
            }
        }
        return imgPathList
    }
}
