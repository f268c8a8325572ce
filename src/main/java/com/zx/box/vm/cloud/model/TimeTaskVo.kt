/*
 * Serializable @Keep value holding gained, exchanged and needed time totals plus a list of
 * TaskSortInfoVo entries.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeTaskVo(
    val gainTotalTime: Int,
    val exchangeTime: Int,
    val needTotalTime: Int,
    val taskList: List<TaskSortInfoVo>,
):Serializable
