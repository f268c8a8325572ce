/*
 * Bundles overall check-in status with the make-up card tasks and per-day records of the latest
 * natural week.
 */
package com.zx.box.vm.sign.model

import androidx.annotation.Keep

@Keep
data class SignInVoItem(
    val fillUpCardNum: Int,
    val fillUpCardTaskList: List<FillUpCardTask>,
    val latestNaturalWeekCheckInRecord: List<LatestNaturalWeekCheckInRecord>,
    val latestNaturalWeekCheckInTimes: Int,
    val checkInStatus: Int,
    val totalAwardDuration: Int
)
