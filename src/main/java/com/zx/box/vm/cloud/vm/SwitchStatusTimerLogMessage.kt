/*
 * Lazy log line for a timer tick that names the phone id and supplier being polled.
 */
package com.zx.box.vm.cloud.vm

class SwitchStatusTimerLogMessage(
    private val model: CloudListViewModel,
    private val phoneId: String,
    private val supplier: Int,
) : () -> String {
    override fun invoke() =
        "@${model.javaClass.canonicalName}[定时器]刷新换机状态 $phoneId $supplier"
}
