/*
 * Builds a transmission-timeout log line whose elapsed time is the current clock minus the model's
 * rttRefreshTime, in milliseconds.
 */
package com.zx.box.vm.cloud.vm

class CPControlViewModel2ClientOnProfileReceived(
    private val callback: CPClientCallbackImpl, private val model: CPControlViewModel2
) {

    /**
     * 画面传输超时日志，附带距 rttRefreshTime 的耗时
     */
    operator fun invoke(): String {
        return "@${callback::class.java.canonicalName}画面传输超时:${System.currentTimeMillis() - model.rttRefreshTime}ms"
    }
}
