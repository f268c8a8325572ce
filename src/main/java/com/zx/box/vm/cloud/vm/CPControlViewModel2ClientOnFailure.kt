/*
 * Handles a failed rendering result: it logs the code and message, may upload logs, resets the
 * connecting state on the shared view model, stops user-idle tracking, and reports a tracking
 * event with the phone id and video address and port.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.log.printAppLog
import kotlinx.coroutines.CoroutineScope

class CPControlViewModel2ClientOnFailure(
    private val model: CPControlViewModel2,
    private val code: Int?,
    private val msg: String?,
) {

    /**
     * rtc 结果码回调到业务
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.printAppLog { "@${scope::class.java.canonicalName}渲染失败 code:$code msg:$msg" }
        // Log upload depends on a global flag on CloudListViewModel, so the failure code is sent
        // only when that flag is on.
        if (CloudListViewModel.isAutoUploadLog) model.uploadIsvLog(code)

        model.switch = true
        model.isConnecting.value = false
        model.stopUserIdle()

        with(BuryPointUtils) {
            scope.reportBuryPoint(
                pageCode = "LOG03",
                functionPointCode = "LOG0302",
                expand = scope.buildReportParams(
                    phoneId = model.phoneId,
                    errorCode = code,
                    errorMsg = msg,
                    videoIp = model.address,
                    videoPort = model.port,
                ),
            )
        }
    }
}
