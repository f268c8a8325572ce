/*
 * Forwards giftInfoId to gameDataSource.saveGiftRedDot within runInIO and converts the result into
 * a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.net.RequestLoadState

suspend fun GameRepository.saveGiftRedDot(
        giftInfoId: Long): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(
                gameDataSource.saveGiftRedDot(giftInfoId)
        )
    }
}
