/*
 * Loads the game list from gameDataSource inside runInIO and wraps it as a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.Game2Vo
import com.zx.net.RequestLoadState

import java.util.ArrayList

suspend fun GameRepository.getGameList(): RequestLoadState<ArrayList<Game2Vo>> = runInIO {
    val retVo = gameDataSource.getGameList()
    convertResultVo2RequestState(retVo)
}
