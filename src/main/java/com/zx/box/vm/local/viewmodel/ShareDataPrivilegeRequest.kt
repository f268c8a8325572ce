/*
 * Loads the share data for one activity id from the repository and returns the request load state.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.ShareDataVo
import com.zx.net.RequestLoadState

class ShareDataPrivilegeRequest(private val activityId: Long) {
    suspend operator fun invoke(): RequestLoadState<ShareDataVo> {
        return CommonRepository.getShareData(activityId)
    }
}
