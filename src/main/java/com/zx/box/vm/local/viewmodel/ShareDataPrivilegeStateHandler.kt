/*
 * Sends a share data load state to one of two handlers: success tags the data with the activity
 * id, and failure passes null. Both handlers pass their result to the same block.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.ShareDataVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

class ShareDataPrivilegeStateHandler(
    private val activityId: Long,
    private val block: (ShareDataVo?) -> Unit
) :
    (RequestLoadState<ShareDataVo>?) -> Unit {
    override fun invoke(state: RequestLoadState<ShareDataVo>?) {
        state.adapterUiFromResponseSingle2(
            ShareDataPrivilegeSuccessHandler(activityId, block),
            ShareDataPrivilegeFailureHandler(block)
        )
    }
}
