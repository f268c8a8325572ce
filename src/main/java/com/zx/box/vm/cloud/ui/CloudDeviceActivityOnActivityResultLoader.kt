/*
 * A singleton callback that reloads the installed-package list through PackageUtil each time it is
 * invoked.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.utils.PackageUtil

// onActivityResult 中加载应用列表
object CloudDeviceActivityOnActivityResultLoader : () -> Unit {
    override fun invoke() {
        PackageUtil.loadPackInfoList()
    }
}
