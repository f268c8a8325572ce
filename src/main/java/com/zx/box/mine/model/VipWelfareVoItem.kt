/*
 * Holds one welfare entry: its level, experience, currentSite and welfare text.
 */
package com.zx.box.mine.model

data class VipWelfareVoItem(
    val currentSite: Int,
    val experience: Int,
    val level: Int,
    val welfare: String
)
