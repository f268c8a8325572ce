/*
 * Serializable push message data. Every field has a default, so Java or Kotlin callers can build
 * one from any subset of values.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import com.zx.box.common.model.CommunityTopVo
import java.io.Serializable

@Keep
data class JPushMsg @JvmOverloads constructor(
    var substance: String = "",
    var time: Long = 0,
    var ids: IDS = IDS(),
    var newsType: Int = 0,
    var giftType: Int = 0,
    var postType: Int = 0,
    var setUpType: Int = 0,
    var appNewsData: CommunityTopVo? = null,
    var clientLogId: Long = 0
) : Serializable
