package com.zx.im.msg

/**
 * 系统通知消息
 */
class BoxNoticeMessage : BoxMessageContent() {
    /**
     * Empty by default; the base class's writeToParcel does not write this field.
     */
    var content: String = ""
}
