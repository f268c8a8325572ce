/*
 * Sends local game history to gameDataSource inside runInIO, returning the result converted to a
 * request state.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameHistory

suspend fun GameRepository.uploadLocalGameHistory(gameHistory: MutableList<GameHistory>) = runInIO {
    convertResultVo2RequestState(gameDataSource.uploadLocalGameHistory(gameHistory))
}
