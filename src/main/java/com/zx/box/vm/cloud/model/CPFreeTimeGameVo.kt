/*
 * Immutable holder for one game entry in a free-time task, carrying its reward duration, play
 * times, package identity and download details.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
data class CPFreeTimeGameVo(
    val status: Int,
    val icon: String,               // icon 地址
    val name: String,
    val task: String,               // 任务名称
    val rewardDuration: Int,
    val gameId: Long,
    val playTime: Int,
    val size: Int,
    val packageName: String,
    val versionNum: String,
    val versionName: String,
    val sha1: String,
    val androidDownload: String,
    val tooPlayTime: Int,           // 输入游玩时间
) {
}
