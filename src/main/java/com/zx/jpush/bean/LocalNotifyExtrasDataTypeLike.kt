/*
 * Serializable like-notification extras; every field defaults to zero, and @JvmOverloads lets Java
 * callers omit trailing arguments.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtrasDataTypeLike @JvmOverloads constructor(

    var likeType: Int = 0,

    var likeId: Long = 0L,

    var createUserId: Long = 0L

) : Serializable
