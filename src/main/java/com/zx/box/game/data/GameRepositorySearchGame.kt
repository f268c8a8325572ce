/*
 * Passes the search name to gameDataSource.searchGame within runInIO, converting the result into a
 * RequestLoadState holding an ArrayList of GameVo.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

suspend fun GameRepository.searchGame(
        name: String): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.searchGame(name)
        )
    }
}
