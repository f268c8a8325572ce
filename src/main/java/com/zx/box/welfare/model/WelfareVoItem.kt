package com.zx.box.welfare.model

/**
 * 入口展示cell
 */
data class WelfareVoItem(
        val integralGifList: MutableList<IntegralMallVo>,
        val limitTimeGiftList: MutableList<LimitTimeGift>,
        val title: String,
        val welfareGiftList: MutableList<WelfareGift>
)
