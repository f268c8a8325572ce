package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog

class SwitchStatusErrorCallback(
    private val model: CloudListViewModel,
    private val supplier: Int,
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, message: String?) {
        // 打印失败日志
        model.printAppLog(SwitchStatusErrorLogMessage(model, code))
        // For supplier 2, only code 20043 reloads the list and no error is shown; other suppliers
        // always surface the error.
        when (supplier) {
            2 -> {
                if (code == 20043) {
                    model.getDeviceList()
                }
            }
            else -> model.setError(code, message)
        }
    }

}
