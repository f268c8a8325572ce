/*
 * Sets doNotLeaveWhenOnStop on the activity before calling its jumpChooseAppActivity.
 */
package com.zx.box.vm.cloud.ui

fun CloudDeviceActivity.setEventJumpChooseApp() {
    doNotLeaveWhenOnStop = true
    jumpChooseAppActivity()
}
