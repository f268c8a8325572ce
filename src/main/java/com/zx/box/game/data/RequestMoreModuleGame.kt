package com.zx.box.game.data

import com.zx.box.game.vo.MoreModuleGameList
import com.zx.net.RequestLoadState

/**
 *@describe 模块的更多游戏
 */
 suspend fun GameRepository.getMoreModuleGame(moduleId:String?): RequestLoadState<MoreModuleGameList> {
    return runInIO {
        // A null moduleId is sent as an empty id.
        val resultVo = gameDataSource.getMoreModuleGame(moduleId.orEmpty())
        convertResultVo2RequestState(resultVo)
    }
}
