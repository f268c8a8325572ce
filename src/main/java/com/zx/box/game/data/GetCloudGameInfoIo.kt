/*
 * Fetches cloud-game info by id inside runInIO; the state's payload is typed only as Any.
 */
package com.zx.box.game.data

import com.zx.net.RequestLoadState

internal suspend fun GameRepository.getCloudGameInfoIo(gameCloudId: Long): RequestLoadState<Any> {
    return runInIO { convertResultVo2RequestState(gameDataSource.getCloudGameInfo(gameCloudId)) }
}
