/*
 * Sets the view model's privilege flag from the response, and a null record counts as not
 * privileged.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.model.VmfaqPrivilegeVo

class VmfaqPrivilegeSuccessHandler(private val viewModel: LocalVmViewModel) :
    (VmfaqPrivilegeVo?) -> Unit {
    override fun invoke(vo: VmfaqPrivilegeVo?) {
        viewModel.setIsPrivilege(vo?.isPrivilege() ?: false)
    }
}
