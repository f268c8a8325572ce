/*
 * Handles a thrown token-request error by logging its message with phoneId, then calling the
 * no-argument onFailure on impl's callback.
 */
package com.zx.engine.impl

import com.zx.box.common.util.ReportLogger

class PushStreamTokenError(private val phoneId: String, private val impl: BDCPImpl) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ReportLogger.e("获取推流token失败[$phoneId] ${it.message}")
        impl.mCPCallback?.onFailure()
    }

}
