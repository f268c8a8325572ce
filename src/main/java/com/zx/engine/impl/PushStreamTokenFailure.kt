/*
 * Handles a token-request failure whose code and msg may both be null, logging them with phoneId
 * and passing both unchanged to onFailure on impl's callback.
 */
package com.zx.engine.impl

import com.zx.box.common.util.ReportLogger

class PushStreamTokenFailure(private val phoneId: String, private val impl: BDCPImpl) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ReportLogger.e("获取推流token失败[$phoneId] code:${code} msg:${msg}")
        impl.mCPCallback?.onFailure(code, msg)
    }

}
