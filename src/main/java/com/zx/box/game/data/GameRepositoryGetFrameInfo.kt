/*
 * Loads frame info from gameDataSource inside runInIO and wraps the result as a RequestLoadState.
 */
package com.zx.box.game.data

import com.zx.box.common.bean.FrameInfoVo
import com.zx.net.RequestLoadState

suspend fun GameRepository.getFrameInfo(): RequestLoadState<FrameInfoVo> = runInIO {

    val retVo = gameDataSource.getFrameInfo()

    convertResultVo2RequestState(retVo)
}
