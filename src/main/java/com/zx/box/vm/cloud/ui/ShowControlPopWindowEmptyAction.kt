/*
 * A no-op callback that does nothing when invoked.
 */
package com.zx.box.vm.cloud.ui

object ShowControlPopWindowEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
