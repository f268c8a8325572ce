/*
 * Loads data for one game by id inside runInIO and returns a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameDataVo
import com.zx.net.RequestLoadState

/**
 * gameId is passed to the data source unchanged, with no check here.
 */
suspend fun GameRepository.getGameData(gameId: Long): RequestLoadState<GameDataVo> = runInIO {
    val retVo = gameDataSource.getGameData(gameId)
    convertResultVo2RequestState(retVo)
}
