/*
 * Restart-queue check result with queue position and wait time; only the two Boolean flags can
 * change after construction.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CheckCloudRestartVo @JvmOverloads constructor(
    val status: Int,
    val serial: Int, // 在队列中的序号
    val time: Int, // 重启需要等多久
    var isJoinRestartQueue: Boolean, // 是否加进重启队列
    var isInitData: Boolean // 是否拉取过首次数据
): Serializable
