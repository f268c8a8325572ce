/*
 * Retries streaming: sets the view model's switch flag, logs the retry count, then calls
 * startControl again.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.log.printAppLog
import com.zx.box.log.BLog
import kotlinx.coroutines.CoroutineScope

suspend fun CPControlActivity2.tryAgainConnectCloudBody(scope: CoroutineScope) {
    mCpControlViewModel.switch = true
    BLog.d("重试连接")
    scope.printAppLog { "串流失败，重试[$retryConnectCount]" }
    startControl()
}
