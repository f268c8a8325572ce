/*
 * Maps each restart state to an integer code; negative codes mean no queued restart.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 云手机重启状态
 */
@Keep
enum class TelriBexRestartStatus(val status: Int) {
    FunctionNotOpen(-2),//功能未开通
    NotInQueue(-1),//不在队列中
    //- 等待重启（在列表中未进行重启）
    WaitRestart(0),
    //- 重启中（已发送重启指令，还未结束）
    Restarting(1),
}
