package com.zx.box.common.model

/**
 * 福利状态
 */
object GiftState {
    const val UNCLAIMED = 0        //未领取
    const val RECEIVED = 1         //已领取
    const val TIMEOUT = 2          //已过期
    const val OVER = 3             //已领完
    const val INEFFECTIVE = 4      //暂未生效
    /**
     * Codes 1004 and 1005 lie outside the 0–4 states; keep them distinct.
     */
    const val LIMIT_OVER = 1004    //超过限领数量
    const val SHARE_NOW = 1005     //需要分享
}
