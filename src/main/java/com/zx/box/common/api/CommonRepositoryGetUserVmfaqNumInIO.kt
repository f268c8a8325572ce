/*
 * Asks the remote source for the user's Vmfaq count and returns it converted into a
 * RequestLoadState.
 */
package com.zx.box.common.api

import com.zx.box.common.model.UserVmfaqNumVo
import com.zx.net.RequestLoadState

/**
 * 获取用户 Vmfaq 数量（在IO线程执行）
 */
suspend fun CommonRepository.getUserVmfaqNum(): RequestLoadState<UserVmfaqNumVo> = runInIO {
    val result = commonRemoteSource.getUserVmfaqNum()
    convertResultVo2RequestState(result)
}
