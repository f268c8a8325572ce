package com.zx.box.mine.model

/**
 * All three fields are Strings, so level and upgradeExp must be parsed before any numeric use.
 */
data class VipBenefitsVo(
    val level: String,//当前等级
    val upgradeExp: String,//升级经验
    val benefit: String,//等级权益
)
