/*
 * When the share data request throws, passes null to the caller's block instead of data.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo

class ShareDataPrivilegeErrorHandler(private val block: (ShareDataVo?) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        block.invoke(null)
    }
}
