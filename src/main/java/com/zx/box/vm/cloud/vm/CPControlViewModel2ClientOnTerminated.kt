/*
 * Handles the end of the rtc stream: it logs, clears the connecting flag, raises onRtcTerminated
 * for observers, stops user-idle tracking and removes the clipboard callback.
 */
package com.zx.box.vm.cloud.vm

import com.elririx.richeditor.utils.ClipboardUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.log.printAppLog
import kotlinx.coroutines.CoroutineScope

class CPControlViewModel2ClientOnTerminated(
    private val model: CPControlViewModel2,
) {

    /**
     * rtc 被终止，更新状态并移除剪贴板回调
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.printAppLog { CPControlViewModel2ClientOnTerminatedLog(scope).invoke() }
        model.isConnecting.value = false
        model.onRtcTerminated.value = true
        model.stopUserIdle()
        ClipboardUtil.getInstance(AppCore.appContext).removeCallback()
    }
}
