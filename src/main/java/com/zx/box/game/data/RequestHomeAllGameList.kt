/*
 * Fetches home page swap recommendations from gameDataSource inside runInIO, sending the given
 * gameIds as they are, and converts the result to a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.HomeGameListVo
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.RequestLoadState

/**
 *@describe 首页-换一换游戏推荐
 */
 suspend fun GameRepository.getHomeAllGameList(gameIds:ArrayList<UploadGameVo>): RequestLoadState<HomeGameListVo> {
    return runInIO {
        val resultVo = gameDataSource.getHomeAllGameList(gameIds)
        convertResultVo2RequestState(resultVo)
    }
}
