/*
 * Requests Game2Vo entries for a list of UploadGameVo items through gameDataSource, with the call
 * made inside runInIO.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.Game2Vo
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.getAllGameListIo(gameIds: ArrayList<UploadGameVo>): RequestLoadState<ArrayList<Game2Vo>> = runInIO {
    convertResultVo2RequestState(
        gameDataSource.getAllGameList(gameIds)
    )
}
