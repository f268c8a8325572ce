/*
 * Stateless singleton callback that starts PackageUtil's package-info list loading when invoked.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.base.utils.PackageUtil

object LoadPackInfoListAction : () -> Unit {
    override fun invoke() {
        PackageUtil.loadPackInfoList()
    }
}
