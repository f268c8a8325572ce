/*
 * Int constants for rare gift types, numbered 1 to 4 and 6 to 9, with no type for 5.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 稀有礼包 类型
 */
@Keep
object RareGiftType {
    // 积分：1
    const val POINTS = 1

    // 活动：2
    const val ACTIVITY = 2

    // 特权：3
    const val PRIVILEGE = 3

    // 盲盒：4
    const val BOX = 4
    const val LOGIN = 6
    const val START_GAME_DAY = 7
    const val START_GAME_WEEK = 8
    const val START_GAME_MONTH = 9
}
