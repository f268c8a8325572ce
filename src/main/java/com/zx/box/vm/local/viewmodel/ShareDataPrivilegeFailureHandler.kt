/*
 * Turns a server failure into a null share data result and discards the code and message.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo

class ShareDataPrivilegeFailureHandler(private val block: (ShareDataVo?) -> Unit) :
    (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        block.invoke(null)
    }
}
