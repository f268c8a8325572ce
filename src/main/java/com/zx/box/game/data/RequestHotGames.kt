/*
 * Fetches hot games from gameDataSource inside runInIO; convertResultVo2RequestState turns the
 * result into the returned load state.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

/**
 *@describe 热门游戏
 */
 suspend fun GameRepository.getHotGames(): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        val resultVo = gameDataSource.getHotGames()
        convertResultVo2RequestState(resultVo)
    }
}
