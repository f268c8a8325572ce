/*
 * Loads banner games from gameDataSource inside runInIO with no arguments, converting the reply
 * into a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.getBannerGamesIo(): RequestLoadState<ArrayList<GameVo>> {
    return runInIO { convertResultVo2RequestState(gameDataSource.getBannerGames()) }
}
