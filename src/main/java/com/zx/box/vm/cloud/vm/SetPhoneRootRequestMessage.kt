/*
 * Builds the log line for a root request, listing phone id, supplier and root flag in that order.
 */
package com.zx.box.vm.cloud.vm

/**
 * 设置Root操作, 生成日志记录的`message`
 */
internal class SetPhoneRootRequestMessage(
    private val model: CloudDeviceViewModel,
    private val phoneId: String,
    private val phoneSupplier: Int,
    private val rootFlag: Int
) : () -> String {
    override fun invoke(): String {
        return "@${model}[root]设置root $phoneId $phoneSupplier $rootFlag"
    }
}
