/*
 * Lazy log line noting that the device list is being refreshed.
 */
package com.zx.box.vm.cloud.vm

class SwitchStatusRefreshLogMessage(
    private val model: CloudListViewModel,
) : () -> String {
    override fun invoke() =
        "@${model.javaClass.canonicalName}[定时器]刷新换机状态成功 > 刷新云机列表"
}
