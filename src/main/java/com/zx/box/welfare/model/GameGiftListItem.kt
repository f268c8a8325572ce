/*
 * Pairs a gift count with a mutable list of gift entries, both starting empty.
 */
package com.zx.box.welfare.model

import java.io.Serializable

data class GameGiftListItem(var giftCount: Int = 0, val giftInfoList: MutableList<GiftInfoList> = mutableListOf()) : Serializable
