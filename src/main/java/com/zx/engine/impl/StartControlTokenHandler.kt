/*
 * Receives the push-stream token, logs success for phoneId, and passes the token to
 * impl.toApplyMarketingDevice along with the captured activity, resId and onUnReady.
 */
package com.zx.engine.impl

import android.app.Activity

import com.zx.box.common.util.ReportLogger
import com.zx.box.log.BLog

class StartControlTokenHandler(
    private val phoneId: String,
    private val impl: BDCPImpl,
    private val activity: Activity,
    private val resId: Int,
    private val onUnReady: () -> Unit
) : (String) -> Unit {
    override fun invoke(token: String) {
        ReportLogger.d("获取推流token成功[$phoneId]")
        // The token itself is masked in this debug log.
        BLog.d(" --->. token： ***")
        impl.toApplyMarketingDevice(activity, resId, token, onUnReady)
    }

}
