/*
 * Sends a list of game ids to gameDataSource inside runInIO and gets back one Game2Vo as a
 * RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.Game2Vo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.getEveryBodyPlayingGameIo(gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> =
    runInIO { convertResultVo2RequestState(gameDataSource.getEveryBodyPlayingGame(gameIds)) }
