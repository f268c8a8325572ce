/*
 * One gift entry; only receiveStatus is mutable, the rest fixed.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
data class GiftListItem(
    val giftContent: String,
    val giftId: String,
    val giftName: String,
    var receiveStatus: Int
)
