package com.zx.box.mine.model

/**
 * Description:头部信息
 *
 */
data class VipLevelTopInfoVo(
    val exRatio: Int,
    val experience: Int,
    val redundanceExperience: Int,
    val level: Int,
    val levelBigIcon: String,
    val levelIcon: String,
    val levelName: String,
    val nextExperience: Int,
    val nextLevelName: String,
    val nextWelfare: String,
    val highLevelFlag: Int
)
