/*
 * When invoked, reports the captured code to onFailure on impl's callback, if one is set.
 */
package com.zx.engine.impl

class ApplyMarketingFailure(private val impl: BDCPImpl, private val code: Int) {
    operator fun invoke() {
        impl.mCPCallback?.onFailure(code)
    }

}
