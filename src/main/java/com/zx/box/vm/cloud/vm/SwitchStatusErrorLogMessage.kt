/*
 * Builds the error log line lazily, naming the view model's class and the code.
 */
package com.zx.box.vm.cloud.vm

/**
 * 打印刷新换机状态失败日志
 */
class SwitchStatusErrorLogMessage(
    private val model: CloudListViewModel,
    private val code: Int?
) : () -> String {
    override fun invoke() =
        "@${model.javaClass.canonicalName}[定时器]刷新换机状态失败 > $code, $code"
}
