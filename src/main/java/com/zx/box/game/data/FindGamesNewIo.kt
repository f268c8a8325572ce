/*
 * Fetches games for one tag via gameDataSource.findGamesNew inside runInIO, converting the reply
 * into a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.findGamesNewIo(tagId: Long): RequestLoadState<ArrayList<GameVo>> =
    runInIO { convertResultVo2RequestState(gameDataSource.findGamesNew(tagId)) }
