/*
 * Returns a log line announcing a log report, tagged with the callback's class name.
 */
package com.zx.box.vm.cloud.vm

class CPControlViewModel2ClientOnTokenErrorLog(
    private val callback: CPClientCallbackImpl,
) {
    operator fun invoke(): String {
        return "@${callback::class.java.canonicalName}准备上报日志"
    }
}
