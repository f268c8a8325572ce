/*
 * Fetches the Vmfaq privilege data from the remote source and returns it converted into a
 * RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.RequestLoadState

/**
 * 获取 Vmfaq 权限（在IO线程执行）
 */
suspend fun CommonRepository.getVmfaqPrivilege(): RequestLoadState<VmfaqPrivilegeVo> = runInIO {
    val result = commonRemoteSource.getVmfaqPrivilege()
    convertResultVo2RequestState(result)
}
