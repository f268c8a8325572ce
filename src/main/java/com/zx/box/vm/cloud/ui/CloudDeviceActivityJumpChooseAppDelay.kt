/*
 * Waits one second in the caller's coroutine, then clears checkPermission on the activity.
 */
package com.zx.box.vm.cloud.ui

import kotlinx.coroutines.delay

// 延迟重置 checkPermission 标志
suspend fun CloudDeviceActivity.resetCheckPermissionAfterDelay() {
    delay(1000)
    checkPermission = false
}
