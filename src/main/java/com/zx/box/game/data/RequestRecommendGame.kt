package com.zx.box.game.data

import com.zx.box.common.bean.GameVo
import com.zx.net.RequestLoadState

/**
 *@describe 首页-游戏推荐
 */
 suspend fun GameRepository.getRecommendGame(typeFlag:String?): RequestLoadState<ArrayList<GameVo>> {
    return runInIO {
        // A null typeFlag passes straight through to the data source.
        val resultVo = gameDataSource.getRecommendGame(typeFlag)
        convertResultVo2RequestState(resultVo)
    }
}
