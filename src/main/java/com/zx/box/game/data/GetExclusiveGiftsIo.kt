/*
 * Loads exclusive gifts for one game id through gameDataSource inside runInIO, as a
 * RequestLoadState list.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GiftVo
import com.zx.net.RequestLoadState

internal suspend fun GameRepository.getExclusiveGiftsIo(gameId: Long): RequestLoadState<ArrayList<GiftVo>> =
    runInIO { convertResultVo2RequestState(gameDataSource.getExclusiveGifts(gameId)) }
