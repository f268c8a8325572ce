/*
 * Fetches games for a tag and channel through gameDataSource, with the call made inside runInIO.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.findGamesIo(
    tagId: Long,
    channelId: Long,
    isFindByChannel: Boolean
): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        // All three arguments pass unchanged to the data source, and the reply becomes a
        // RequestLoadState.
        convertResultVo2RequestState(
            gameDataSource.findGames(tagId, channelId, isFindByChannel)
        )
    }
}
