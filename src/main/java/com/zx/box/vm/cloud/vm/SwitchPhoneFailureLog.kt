/*
 * Lazily builds the log text for a phone switch that threw, using the view model's class name and
 * ErrorCodeUtils' text for the throwable.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.ErrorCodeUtils

class SwitchPhoneFailureLog(
    private val viewModel: CloudVMViewModel,
    private val throwable: Throwable,
) :
    () -> String {
    override fun invoke(): String {
        return "@" + viewModel::class.java.canonicalName + "[换机]失败:" + ErrorCodeUtils.getErrorString(
            throwable
        )
    }

}
