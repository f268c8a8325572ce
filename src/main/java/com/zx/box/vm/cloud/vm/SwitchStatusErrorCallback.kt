/*
 * Error handler for the switch-status refresh. It logs the code lazily, then either reloads the
 * device list or reports the error, depending on the supplier.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CPSupplier

class SwitchStatusErrorCallback(
    private val model: CloudListViewModel,
    private val supplier: Int,
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, message: String?) {
        // 打印失败日志
        model.printAppLog(SwitchStatusErrorLogMessage(model, code))
        when (supplier) {
            CPSupplier.SUPPLIER_BAIDU -> {
                // Other codes for this supplier are only logged.
                if (code == 20043) {
                    model.getDeviceList()
                }
            }
            else -> model.setError(code, message)
        }
    }

}
