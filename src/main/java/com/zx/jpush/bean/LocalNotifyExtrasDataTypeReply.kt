/*
 * Serializable reply-notification extras; every field defaults to zero, so an unset replyType
 * matches no ReplyType value, since those start at 1.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtrasDataTypeReply @JvmOverloads constructor(

    //参考ReplyType
    var replyType: Int = 0,

    var toId: Long = 0L,

    var fromId: Long = 0L,

    var createUserId: Long = 0L

) : Serializable
