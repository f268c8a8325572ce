/*
 * Immutable single-field holder whose equality and copy come from data class.
 */
package com.zx.box.welfare.model

data class ReceiveGift(
    val giftCode: String //获取的cdKey
)
