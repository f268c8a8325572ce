/*
 * Sends gameIds to gameDataSource.getRecommendGameList within runInIO, converting the result into
 * a RequestLoadState holding a Game2Vo.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.Game2Vo
import com.zx.net.RequestLoadState

suspend fun GameRepository.getRecommendGameList(
        gameIds: ArrayList<Long>): RequestLoadState<Game2Vo> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.getRecommendGameList(gameIds)
        )
    }
}
