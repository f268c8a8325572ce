/*
 * Wraps a single image string; LimitTimeGift keeps a list of these.
 */
package com.zx.box.welfare.model

data class PageIcon(
    val giftPageIcon: String
)
