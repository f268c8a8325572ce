/*
 * Codes for what a like targets: post, comment or reply.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep

@Keep
object LikedType{
    const val POST = 1
    const val COMMENT = 2
    const val REPLY = 3
}
