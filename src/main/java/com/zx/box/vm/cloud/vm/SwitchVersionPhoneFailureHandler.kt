/*
 * Routes a failed version switch the same way as phone switching: log, hide the loading dialog,
 * then branch on error code.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

/**
 * 切换云机, 请求失败时的回调
 */
internal class SwitchVersionPhoneFailureHandler(
    private val model: CloudDeviceViewModel,
    private val withoutDeviceCallback: () -> Unit,
    private val retryCallback: () -> Unit
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        model.printAppLog { "@${model.javaClass.canonicalName}[切换]失败：$code,$msg " }
        model.setLoadDialog(false)
        // A null or unlisted code goes to the view model's error handler; listed codes go to the
        // callbacks.
        when (code) {
            60008, 60013, 20079, 20083, 20056 -> {
                withoutDeviceCallback.invoke()
            }

            20087 -> {
                retryCallback.invoke()
            }

            else -> {
                model.setError(code, msg)
            }
        }

    }
}
