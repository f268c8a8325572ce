/*
 * Singleton handler that only prints the stack trace of any throwable it is given.
 */
package com.zx.box.vm.cloud.vm

internal object ConfigLoadErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
