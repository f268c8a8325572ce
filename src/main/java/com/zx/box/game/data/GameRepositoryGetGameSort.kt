/*
 * Loads the game sort entries from gameDataSource inside runInIO and wraps them as a
 * RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameSortVo
import com.zx.net.RequestLoadState

import java.util.ArrayList

suspend fun GameRepository.getGameSort(): RequestLoadState<ArrayList<GameSortVo>> = runInIO {
    val retVo = gameDataSource.getGameSort()
    convertResultVo2RequestState(retVo)
}
