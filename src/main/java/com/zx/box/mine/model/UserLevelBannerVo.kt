/*
 * Carries a user's level, icons, name and experience figures as immutable values.
 */
package com.zx.box.mine.model

data class UserLevelBannerVo(
    val level: Int,
    val levelIcon: String,
    val levelBigIcon: String,
    val levelName: String,
    val experience: Int,
    val exRatio: Int,
    val nextExperience: Int,
    val redundanceExperience: Int,
)
