/*
 * Forwards gameId and launchType to gameDataSource.startGameRecord within runInIO, converting the
 * result into a RequestLoadState for the caller.
 */
package com.zx.box.game.data

import com.zx.net.RequestLoadState

suspend fun GameRepository.startGameRecord(gameId: Long,
                                           launchType: Int): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.startGameRecord(gameId, launchType)
        )
    }
}
