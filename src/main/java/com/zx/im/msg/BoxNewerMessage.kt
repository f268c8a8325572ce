package com.zx.im.msg

/**
 * 新人进场消息
 */
class BoxNewerMessage : BoxMessageContent() {
    /**
     * Empty by default; the base class's writeToParcel does not write this field.
     */
    var name: String = ""
}
