/*
 * When invoked, forwards the captured code and msg to onFailure on impl's callback, if one is set.
 */
package com.zx.engine.impl

class ConnectCpFailure(private val impl: BDCPImpl,
                        private val code: Int,
                        private val msg: String) {

    operator fun invoke() {
        impl.mCPCallback?.onFailure(code, msg)
    }

}
