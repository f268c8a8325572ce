/*
 * Serializable gift-notification extras; @JvmOverloads lets Java callers omit fields, and giftType
 * then defaults to -1.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtrasDataTypeGift @JvmOverloads constructor(

        var giftInfoId: Long = 0L,

        var giftType: Int = -1

) : Serializable
