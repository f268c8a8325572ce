/*
 * Builds a stream-error text from the scope's class name, code and message; null values print as
 * "null".
 */
package com.zx.box.vm.cloud.vm

import kotlinx.coroutines.CoroutineScope

private class StreamErrorMessage(private val scope: CoroutineScope, private val code: Int?, private val msg: String?) : () -> String {
    override fun invoke() = "@${scope.javaClass.canonicalName}串流异常 $code $msg"
}
