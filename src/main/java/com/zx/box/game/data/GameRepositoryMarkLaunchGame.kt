/*
 * Forwards gameId to gameDataSource.markLaunchGame within runInIO, converting the result into a
 * RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.net.RequestLoadState

suspend fun GameRepository.markLaunchGame(gameId: Long): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.markLaunchGame(gameId)
        )
    }
}
