/*
 * Fetches the device login list remotely, then converts that result into a RequestLoadState of
 * LoginDeviceInfoVo items.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.LoginDeviceInfoVo
import com.zx.net.RequestLoadState

suspend fun MineRepository.getDeviceLoginListRequest(): RequestLoadState<List<LoginDeviceInfoVo>> {
    val result = mineRemoteSource.getDeviceLoginList()
    return convertResultVo2RequestState(result)
}
