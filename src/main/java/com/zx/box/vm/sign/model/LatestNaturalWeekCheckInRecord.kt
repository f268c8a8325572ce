/*
 * One day's check-in in the latest natural week, kept intact by @Keep under shrinking.
 */
package com.zx.box.vm.sign.model

import androidx.annotation.Keep

@Keep
data class LatestNaturalWeekCheckInRecord(
    val awardDuration: Int,
    val checkDate: String,
    val checkType: Int,
    val checkWay: Int,
    val dayOfWeek: String,
    val isToday: Int
)
