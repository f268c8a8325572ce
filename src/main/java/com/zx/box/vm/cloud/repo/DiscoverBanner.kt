/*
 * Loads discover banner data remotely inside runInIO, taking no arguments, returned as a
 * RequestLoadState.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.VmDiscoverBannerVo
import com.zx.net.RequestLoadState

suspend fun CloudVmRepository.discoverBanner(): RequestLoadState<VmDiscoverBannerVo> =
    runInIO { convertResultVo2RequestState(remoteVmRemoteSource.discoverBanner()) }
