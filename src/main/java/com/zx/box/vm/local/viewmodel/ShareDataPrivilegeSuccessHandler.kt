/*
 * Stamps the share data with its activity id, overrides the share type for two activities, and
 * then passes the data to the block.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo

class ShareDataPrivilegeSuccessHandler(
    private val activityId: Long,
    private val block: (ShareDataVo?) -> Unit
) :
    (ShareDataVo?) -> Unit {
    override fun invoke(vo: ShareDataVo?) {
        vo?.activityId = activityId
        // Activities 3 and 7 use their own share types
        if (activityId == 3L) {
            vo?.run {
                shareType = 4
            }
        } else if (activityId == 7L) {
            vo?.run {
                shareType = 5
            }
        }
        // The block is called even when vo is null, so it must accept null.
        block.invoke(vo)
    }
}
