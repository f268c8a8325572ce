/*
 * Sends a list of UploadGameVo entries to gameDataSource.removeOffGame within runInIO, converting
 * the result into a RequestLoadState holding GameHistory items.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameHistory
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.RequestLoadState

suspend fun GameRepository.removeOffGame(
        gameIdList: ArrayList<UploadGameVo>): RequestLoadState<List<GameHistory>> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.removeOffGame(gameIdList)
        )
    }
}
