/*
 * Shared callback that ignores the notice, for callers of the notice request that need no
 * reaction.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.UpholdNoticeVo

object UpholdNoticeNoOpCallback : (UpholdNoticeVo?) -> Unit {
    override fun invoke(notice: UpholdNoticeVo?) = Unit
}
