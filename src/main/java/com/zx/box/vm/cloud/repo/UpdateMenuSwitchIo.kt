/*
 * Sends menu switch statuses to the remote source and converts the result into a RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.updateMenuSwitchIo(
    menuSwitchStatusList: ArrayList<Any>
): RequestLoadState<Any> =
    convertResultVo2RequestState(remoteVmRemoteSource.updateMenuSwitch(menuSwitchStatusList))
