/*
 * Routes a failed phone switch: it logs, hides the loading dialog, then picks one of three
 * outcomes by error code.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

/**
 * 在换机失败时, 请求失败的回调
 */
internal class SwitchPhoneFailureHandler(
    private val model: CloudDeviceViewModel,
    private val withoutDeviceCallback: () -> Unit,
    private val retryCallback: () -> Unit
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        model.printAppLog { "[@${model.javaClass.canonicalName}换机]失败:$code,$msg" }
        model.setLoadDialog(false)
        // A null code, or any code not listed, falls through to the view model's error handler.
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
