/*
 * Groups nullable count sections; getBbsNums adds four of them, and showMark reports whether any
 * of those four has a status of 1.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class NewsTopVo(
    val fans: Fans? = null,
    val interaction: Interaction? = null,
    val like: Like? = null,
    val newsPush: NewsPush? = null,
    val bbsGiftNumber: Int? = null,
    val mineGiftNumber: Int? = null,
    val isMarket: Boolean? = null
) {
    /**
     * Missing sections count as zero: fans 3, no interaction, like 2 and push 1 give 6.
     */
    fun getBbsNums(): Int {
        val fansNum = fans?.fansNum ?: 0
        val replyNum = interaction?.replyNum ?: 0
        val likeNum = like?.likeNum ?: 0
        val newsPushNum = newsPush?.newsPushNum ?: 0
        return fansNum + replyNum + likeNum + newsPushNum
    }

    fun showMark(): Boolean {
        return fans?.status == 1
                || interaction?.replyStatus == 1
                || like?.status == 1
                || newsPush?.status == 1
    }
}
