package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

/**
 *@describe 首页-游戏推荐
 */
 suspend fun GameRepository.getRecommendGame(typeFlag:String?): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        // A null typeFlag is sent as an empty flag.
        val resultVo = gameDataSource.getRecommendGame(typeFlag.orEmpty())
        convertResultVo2RequestState(resultVo)
    }
}
