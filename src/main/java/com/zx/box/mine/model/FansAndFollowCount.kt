package com.zx.box.mine.model

/**
 * 关注和粉丝数量信息
 */
class FansAndFollowCount {
    // 关注数量
    var followCount = 0

    // 粉丝数量信息
    var fans: FansCount? = FansCount()
}
