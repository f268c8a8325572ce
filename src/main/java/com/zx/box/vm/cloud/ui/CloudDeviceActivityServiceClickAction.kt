/*
 * A callback that marks the activity as inner and sets doNotLeaveWhenOnStop when it is invoked.
 */
package com.zx.box.vm.cloud.ui

// service 点击后的 UI 行为
class CloudDeviceActivityServiceClickAction(private val activity: CloudDeviceActivity) : () -> Unit {
    override fun invoke() {
        activity.inner = true
        activity.doNotLeaveWhenOnStop = true
    }
}
