/*
 * Loads the search keyword data from gameDataSource inside runInIO and returns a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameSearchKeyWordVo
import com.zx.net.RequestLoadState

suspend fun GameRepository.getGameSearchKey(): RequestLoadState<GameSearchKeyWordVo> = runInIO {
    val retVo = gameDataSource.getGameSearchKey()
    convertResultVo2RequestState(retVo)
}
