/*
 * Loads the detail of one game by id inside runInIO and returns a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

suspend fun GameRepository.getGameDetail(gameId: Long): RequestLoadState<GameVo> = runInIO {
    val retVo = gameDataSource.getGameDetail(gameId)
    convertResultVo2RequestState(retVo)
}
