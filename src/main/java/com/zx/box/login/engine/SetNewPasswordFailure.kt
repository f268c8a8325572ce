/*
 * Reports false to the callback, then hands the thrown exception's message to engine.setError.
 */
package com.zx.box.login.engine

private class SetNewPasswordFailure(private val block: (Boolean) -> Unit, private val engine: BoxLoginEngine) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        block(false)
        engine.setError(msg = it.message)
    }
}
