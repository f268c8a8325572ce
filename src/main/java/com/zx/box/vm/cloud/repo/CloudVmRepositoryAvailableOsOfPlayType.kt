/*
 * Adds a suspending CloudVmRepository call that fetches the systems available for one cloud phone
 * category, given as playType.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.SystemOsListVo
import com.zx.net.RequestLoadState

/**
 *  查询指定云机分类可用系统
 */
suspend fun CloudVmRepository.availableOsOfPlayType(
    playType: Int
): RequestLoadState<SystemOsListVo> {
    return runInIO {
        // The labelled this names the repository explicitly, so remoteVmRemoteSource cannot
        // resolve against any receiver the runInIO block may have.
        this@availableOsOfPlayType.remoteVmRemoteSource.availableOsOfPlayType(
            playType = playType
        ).convertResultVo2RequestState()
    }
}
