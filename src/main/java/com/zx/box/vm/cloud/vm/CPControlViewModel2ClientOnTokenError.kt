/*
 * Returns the cloud-phone verification-failure log line, prefixed with the callback's canonical
 * class name.
 */
package com.zx.box.vm.cloud.vm

class CPControlViewModel2ClientOnTokenError(
    private val callback: CPClientCallbackImpl,
) {


    /**
     * 云手机校验失败日志
     */
    operator fun invoke(): String {
        return "@${callback::class.java.canonicalName}云手机校验失败"
    }
}
