/*
 * Handles a root request's response. The success branch may flag a reboot and show the loading
 * dialog before running the callback. The failure branch logs the code and message and passes them
 * to the view model's error state.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CPSupplier
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 设置Root操作, 处理请求响应并回调`callback`
 */
class SetPhoneRootResponseHandler(
    private val phoneSupplier: Int,
    private val model: CloudDeviceViewModel,
    private val callback: () -> Unit,
) : (RequestLoadState<*>?) -> Unit {
    override fun invoke(state: RequestLoadState<*>?) {
        state.adapterUiFromResponseSingle2({
            // 供应商 1 和 7 之外需要重启
            if (phoneSupplier != CPSupplier.SUPPLIER_HUAWEI && phoneSupplier != CPSupplier.SUPPLIER_SUQI_V2) {
                model.setLoadDialog(true)
                model.reboot.value = true
            }
            // Runs for every supplier, after any reboot flag is set.
            callback.invoke()
            model.printAppLog { "@${model}[root]请求成功" }
        }
        , { code, msg ->
            model.printAppLog { "@${model}[root]请求失败 $code,$msg" }
            model.setError(code, msg)
        })
    }
}
