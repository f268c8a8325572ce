/*
 * Serializable, immutable description of one game task, covering game identity, package and
 * version, download data, play and reward times, task id and status flag.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TaskInfoVo(val gameId: Long, val name: String, val icon: String, val playTime: Int, val size: Int, val packageName: String, val versionNum: String, val versionName: String, val sha1: String, val androidDownload: String, val tooPlayTime: Int, val taskId: Long, val rewardTime: Int, val statusFlag: Int) : Serializable
