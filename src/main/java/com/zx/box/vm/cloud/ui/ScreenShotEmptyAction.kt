/*
 * A no-op callback that does nothing and returns Unit.
 */
package com.zx.box.vm.cloud.ui

object ScreenShotEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
