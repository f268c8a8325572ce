package com.zx.im.msg

/**
 * content starts as an empty string, so it is never null.
 */
class BoxTextMessage : BoxMessageContent() {
    var content: String = ""
}
