/*
 * Builds a log message from the scope's string form plus a restart-refresh note.
 */
package com.zx.box.vm.cloud.vm

import kotlinx.coroutines.CoroutineScope

class RestartDeviceMessage(private val scope: CoroutineScope) : () -> String {
    override fun invoke(): String = scope.toString() + "[重启]刷新云机列表"
}
