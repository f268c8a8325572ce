/*
 * Loads all levels through mineRemoteSource and hands the result to convertResultVo2RequestState
 * for the caller.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.LevelVo
import com.zx.net.RequestLoadState

import java.util.ArrayList

suspend fun MineRepository.getAllLevelsRequest(): RequestLoadState<ArrayList<LevelVo>> {
    val result = mineRemoteSource.getAllLevels()
    return convertResultVo2RequestState(result)
}
