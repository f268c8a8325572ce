/*
 * Loads game tabs as GameChannelVo items, the same type as getGameChannels, from a separate data
 * source call.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GameChannelVo
import com.zx.net.RequestLoadState

import java.util.ArrayList

suspend fun GameRepository.getGameTabs(): RequestLoadState<ArrayList<GameChannelVo>> = runInIO {
    val retVo = gameDataSource.getGameTabs()
    convertResultVo2RequestState(retVo)
}
