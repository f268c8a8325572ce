/*
 * A singleton callback that calls PackageUtil.loadPackInfoList; JumpChooseAppAction uses it.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.base.utils.PackageUtil

object LoadPackageListAction : () -> Unit {

    override fun invoke() {
        PackageUtil.loadPackInfoList()
    }
}
