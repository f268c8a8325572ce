/*
 * Counts unready attempts; every third call resets the terminated state first, then control
 * restarts after 500 ms.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.log.BLog
import kotlinx.coroutines.delay

/**
 * 连接未就绪时计数，累计达到2次先重置终止状态，延迟后重新连接
 */
suspend fun CPControlActivity2.startControlAfterDelay() {
    if (unReadyCount >= 2) {
        mCpControlViewModel.resetTerminated()
        unReadyCount = 0
    }
    unReadyCount++

    BLog.w("连接未准备")
    delay(500)
    startControl()
}
