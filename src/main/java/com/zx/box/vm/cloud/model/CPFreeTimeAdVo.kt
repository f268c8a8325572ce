/*
 * Holds one free-time ad task with its reward duration and observable selected, started and ended
 * flags.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
data class CPFreeTimeAdVo(
    val taskId: Long,
    val status: Int,
    val rewardDuration: Int,
    val isSelected: ObservableBoolean,
    val isStart: ObservableBoolean,
    val isEnd: ObservableBoolean
)
