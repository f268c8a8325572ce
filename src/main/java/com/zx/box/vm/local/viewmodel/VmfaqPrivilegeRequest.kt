/*
 * Fetches the privilege record from the repository and returns it wrapped in a request load state.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.RequestLoadState

class VmfaqPrivilegeRequest {
    suspend operator fun invoke(): RequestLoadState<VmfaqPrivilegeVo> {
        return CommonRepository.getVmfaqPrivilege()
    }
}
