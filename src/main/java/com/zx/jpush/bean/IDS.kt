package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The ids a push message ([JPushMsg.ids]) carries; which of them are set depends on its newsType.
 */
@Keep
data class IDS @JvmOverloads constructor(
    var giftId: Long = 0L,
    var likeId: Long = 0L,
    var userId: Long = 0L,
    var toId: Long = 0L,
    var fromId: Long = 0L,
    var phoneId: String = "",
    var phoneSupplier: Int = 1,
    var teamId: Long = 0L,
    var rongCloudGroupId: String = ""
) : Serializable
