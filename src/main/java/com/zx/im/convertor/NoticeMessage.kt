package com.zx.im.convertor

import io.rong.imlib.model.MessageContent

/**
 * Custom IM message carrying a system notice as JSON (a BoxNoticeMessage).
 */
class NoticeMessage : MessageContent() {
    var content: String = ""

    companion object {
        @JvmStatic
        fun obtain(content: String): NoticeMessage = NoticeMessage().also { it.content = content }
    }
}
