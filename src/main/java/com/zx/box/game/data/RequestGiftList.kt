/*
 * Fetches the gift list from gameDataSource inside runInIO, then converts it with
 * convertResultVo2RequestState.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.GiftVoItem
import com.zx.net.RequestLoadState

/**
 *  礼包列表
 */
suspend fun GameRepository.getGiftList(): RequestLoadState<List<GiftVoItem>> {
    return runInIO {
        val resultVo = gameDataSource.getGiftList()
        convertResultVo2RequestState(resultVo)
    }
}
