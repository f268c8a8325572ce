/*
 * Extension functions that read a RichEditText's blocks through getContent and summarise them as a
 * draft list, a length, plain text, an image count, or mention and topic spans. Image insertion
 * sizes a thumbnail from the screen width before handing it to insertBlockImage. restoreDraft
 * reverses convertEditorContent by clearing the editor and re-inserting blocks in list order.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.RichEditText
import com.elririx.richeditor.model.BlockImageSpanVm
import com.elririx.richeditor.model.MessageReminderSpanVm
import com.elririx.richeditor.model.RichEditorBlock
import com.elririx.richeditor.model.TopicSpanVm

/**
 * 插入图片区块
 * @param imagePath 图片地址
 * @param isFromDraft 是否从草稿箱内恢复
 */
fun RichEditText.addBlockImageSpan(imagePath: String, isFromDraft: Boolean = false) {
    // The id is the current time in milliseconds; the pixel size is read from the file here.
    val image = ImageVm(imagePath, System.currentTimeMillis().toString())

    // Falls back to 0 without a context, which makes both thumbnail sides 0.
    var thumbnailWidth: Int = context?.resources?.displayMetrics?.widthPixels ?: 0
    val thumbnailHeight: Int

    // Portrait images get 0.618 of the screen width at a 212:240 ratio; square, landscape or
    // unreadable (0x0) images keep full width at 343:192, e.g. 1080 px gives 667x755 for portrait
    // or 1080x604 otherwise.
    if (image.width < image.height) {
        thumbnailWidth = (thumbnailWidth * 0.618F).toInt()
        thumbnailHeight = thumbnailWidth * 240 / 212
    } else {
        thumbnailHeight = thumbnailWidth * 192 / 343
    }

    val myImage = BlockImageSpanVm(image, thumbnailWidth, thumbnailHeight).apply {
        setFromDraft(isFromDraft)
    }
    this.insertBlockImage(imagePath, myImage, null)
}

/**
 * 对外部提供转换方法
 */
fun RichEditText.convertEditorContent(): MutableList<DraftEditorBlock> {
    val draftEditorBlockList = mutableListOf<DraftEditorBlock>()
    this.getContent().forEach { richEditorBlock: RichEditorBlock ->
        val draftEditorBlock = DraftEditorBlock()
        draftEditorBlock.blockType = richEditorBlock.blockType
        draftEditorBlock.text = richEditorBlock.text
        draftEditorBlock.inlineStyleEntities = richEditorBlock.inlineStyleEntityList
        // The safe cast leaves image null when an image block does not carry an ImageVm; the
        // inline style list is shared, not copied.
        if (richEditorBlock.blockType == BlockImageSpanType.IMAGE) {
            draftEditorBlock.image = richEditorBlock.blockImageSpanObtainObject as? ImageVm
        }
        draftEditorBlockList.add(draftEditorBlock)
    }
    return draftEditorBlockList
}

/**
 * 获取文本长度
 */
fun RichEditText.getContentLength(): Int {
    var ctl = 0
    this.getContent().forEach { richEditorBlock: RichEditorBlock ->
        when (richEditorBlock.blockType) {
            "block_normal_text", "block_headline", "block_quote" -> {
                // Only the three text block types count, and length is in UTF-16 chars; image
                // blocks add nothing.
                if (!richEditorBlock.text.isNullOrEmpty()) {
                    ctl += richEditorBlock.text?.length ?: 0
                }
            }
        }
    }
    return ctl
}

/**
 * 获取当前所有的文本
 */
fun RichEditText.getContentText(): String {
    var contentText = ""
    this.getContent().forEach { richEditorBlock: RichEditorBlock ->
        when (richEditorBlock.blockType) {
            "block_normal_text", "block_headline", "block_quote" -> {
                // Blocks are joined with no separator, so headline and paragraph text run
                // together.
                if (!richEditorBlock.text.isNullOrEmpty()) {
                    contentText += richEditorBlock.text
                }
            }
        }
    }
    return contentText
}

/**
 * 获取图片总数
 */
fun RichEditText.getImgCnt(): Int {
    var imgCnt = 0
    this.getContent().forEach {
        if (it.blockType == BlockImageSpanType.IMAGE) {
            imgCnt++
        }
    }
    return imgCnt
}

/**
 * 获取所有至的用户集合
 */
fun RichEditText.getMessageReminderList(): List<MessageReminderSpanVm> {
    val messageReminderList = mutableListOf<MessageReminderSpanVm>()
    this.getContent().forEach {
        // Blocks without an entity list are skipped; results keep document order.
        it.inlineStyleEntityList?.forEach { item ->
            item.messageReminderSpan?.let {
                messageReminderList.add(it)
            }
        }
    }
    return messageReminderList
}

/**
 * 获取所有话题的集合
 */
fun RichEditText.getTopicSpanList(): List<TopicSpanVm> {
    val topicSpanList = mutableListOf<TopicSpanVm>()
    this.getContent().forEach {
        it.inlineStyleEntityList?.forEach { item ->
            item.topicSpan?.let {
                topicSpanList.add(it)
            }
        }
    }
    return topicSpanList
}

/**
 * 恢复草稿
 */
fun RichEditText.restoreDraft(draftEditorBlockList: List<DraftEditorBlock>) {
    // Clears first so the draft replaces the content rather than appending to it.
    this.clearContent()
    draftEditorBlockList.forEach {
        if (it.blockType == "block_normal_text" || it.blockType == "block_headline" || it.blockType == "block_quote") {
            val richEditorBlock = RichEditorBlock().apply {
                blockType = it.blockType
                text = it.text
                inlineStyleEntityList = it.inlineStyleEntities
            }
            this.insertBlockText(richEditorBlock)
        } else if (it.blockType == BlockImageSpanType.IMAGE) {
            // Image entries without an image, and any other block type, are dropped; images are
            // rebuilt from the path, so they get a new id and a freshly read size.
            val image = it.image ?: return@forEach
            this.addBlockImageSpan(image.path, true)
        }
    }
}
