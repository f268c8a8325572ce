/*
 * Hands the GameHistory list to gameDataSource.saveLocalLaunchHistory within runInIO, converting
 * the result into a RequestLoadState with an untyped payload.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameHistory
import com.zx.net.RequestLoadState

suspend fun GameRepository.saveLocalLaunchHistory(
        gameHistory: List<GameHistory>): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.saveLocalLaunchHistory(gameHistory)
        )
    }
}
