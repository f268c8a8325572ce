/*
 * Forwards gameId and statusType to gameDataSource.markDownloadGame within runInIO, converting the
 * result into a RequestLoadState for the caller.
 */
package com.zx.box.game.data

import com.zx.net.RequestLoadState

suspend fun GameRepository.markDownloadGame(gameId: Long,
                                            statusType: Int): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.markDownloadGame(gameId, statusType)
        )
    }
}
