/*
 * Fetches the guess-you-like game list from gameDataSource inside runInIO and converts it to a
 * RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

/**
 *@describe 猜你喜欢的游戏
 */
 suspend fun GameRepository.getLikeGame(): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        val resultVo = gameDataSource.getLikeGame()
        convertResultVo2RequestState(resultVo)
    }
}
