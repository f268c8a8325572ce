package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * description : 游戏任务分类列表
 */
@Keep
data class TaskSortInfoVo(val taskType: Int, val canTotalTime: Int, val tooTotalTime: Int, val list: List<TaskInfoVo>) : Serializable
