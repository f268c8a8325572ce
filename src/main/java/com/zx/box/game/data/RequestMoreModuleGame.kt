package com.zx.box.game.data

import com.zx.box.game.vo.MoreModuleGameList
import com.zx.net.RequestLoadState

/**
 *@describe 模块的更多游戏
 */
 suspend fun GameRepository.getMoreModuleGame(moduleId:String?): RequestLoadState<MoreModuleGameList> {
    return runInIO {
        // A null moduleId is forwarded unchanged; nothing here rejects it.
        val resultVo = gameDataSource.getMoreModuleGame(moduleId)
        convertResultVo2RequestState(resultVo)
    }
}
