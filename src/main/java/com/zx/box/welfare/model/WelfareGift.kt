/*
 * Immutable record of one gift, keyed by gift and game ids.
 */
package com.zx.box.welfare.model

data class WelfareGift(
    val giftInfoId: Long,
    val gameId: Long,
    val giftName: String,
    val icon: String
)
