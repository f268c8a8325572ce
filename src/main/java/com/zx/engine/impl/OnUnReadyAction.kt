/*
 * A no-op function object for places that require a () -> Unit callback.
 */
package com.zx.engine.impl

object OnUnReadyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }

}
