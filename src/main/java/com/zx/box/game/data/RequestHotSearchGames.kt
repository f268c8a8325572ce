/*
 * Fetches hot search games from gameDataSource inside runInIO and returns the result as converted
 * by convertResultVo2RequestState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.HotSearchGameVo
import com.zx.net.RequestLoadState

/**
 *@describe 热门搜索游戏
 */
 suspend fun GameRepository.getHotSearchGames(): RequestLoadState<ArrayList<HotSearchGameVo>> {
    return runInIO {
        val resultVo = gameDataSource.getHotSearchGames()
        convertResultVo2RequestState(resultVo)
    }
}
