/*
 * Loads the game channel list from gameDataSource inside runInIO and returns it as a
 * RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameChannelVo
import com.zx.net.RequestLoadState

import java.util.ArrayList

suspend fun GameRepository.getGameChannels() : RequestLoadState<ArrayList<GameChannelVo>> = runInIO {
    val retVo = gameDataSource.getGameChannels()
    // The converted state is the block's last expression, so runInIO returns it.
    convertResultVo2RequestState(retVo)
}
