package com.zx.im.convertor

import android.net.Uri
import io.rong.imlib.model.MessageContent

/**
 * Custom IM message carrying a cloud phone screenshot (route 3001).
 */
class CloudImageMessage : MessageContent() {
    var mediaUrl: Uri? = null
}
