/*
 * Image message content whose path is untyped and null until assigned.
 */
package com.zx.im.msg

class BoxImageMessage : BoxMessageContent() {
    var imgPath: Any? = null
}
