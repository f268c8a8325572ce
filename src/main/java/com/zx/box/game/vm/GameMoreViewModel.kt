/*
 * Loads the full game list for one module id and publishes it through gameList.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.bean.GameVo
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.MoreModuleGameList
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameMoreViewModel : BaseViewModel() {
    private val gameRepository: GameRepository by lazy { GameRepository() }

    //当前列表
    val gameList: MutableLiveData<List<GameVo>> = MutableLiveData()

    /**
     * 加载模块的更多游戏列表
     */
    fun getGameTabs(moduleId: String) {
        // A null response body becomes an empty list, so observers receive a list and never null;
        // failures go to an empty handler and leave gameList as it was.
        launchResult2({
            gameRepository.getMoreModuleGame(moduleId)
        }, { }, { s: RequestLoadState<MoreModuleGameList>? ->
            s.adapterUiFromResponseSingle2({ vo ->
                gameList.value = vo?.list ?: ArrayList()
            }, { _, _ -> })
        })
    }
}
