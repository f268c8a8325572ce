package com.zx.box.mine.model

import androidx.annotation.Keep

/**
 * 我的-我的云游戏-兑换链接 VO
 */
@Keep
data class MyCloudExchangeLinkVo(
    var url: String,
)
