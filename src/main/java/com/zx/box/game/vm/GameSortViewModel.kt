/*
 * Loads the game sort tabs and the games for a chosen tag, and publishes both to the UI through
 * LiveData. getGameTabs fetches the tabs, selects the first, sets isSelectDown on the second, then
 * calls findGames with the first tab's id before posting sortList. findGames serves a tag from
 * gameListMap when it was loaded before, and otherwise fetches the list and caches it.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.bean.GameVo
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.GameSortVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameSortViewModel : BaseViewModel() {
    private val gameRepository: GameRepository by lazy { GameRepository() }

    internal val gameListMap = HashMap<Long, List<GameVo>>()

    val sortList = MutableLiveData<List<GameSortVo>>()
    val gameList = MutableLiveData<List<GameVo>>()


    fun findGames(tagId: Long) {
        // A cached empty list still counts as loaded, so a tag that returned nothing is not
        // fetched again. Failed requests are not cached, so that tag is fetched again on the next
        // call.
        if (gameListMap[tagId] != null) {
            gameList.value = gameListMap[tagId]
            return
        }
        launchResult2(
            block = { gameRepository.findGamesNew(tagId) },
            onError = { gameList.value = ArrayList() },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { list ->
                    gameListMap[tagId] = list ?: ArrayList()
                    gameList.value = list ?: ArrayList()
                }, error = { _, _ ->
                    gameList.value = ArrayList()
                })
            })
    }


    fun getGameTabs() {


        launchResult2(block = {
            gameRepository.getGameSort()
        }, onError = {}, onComplete = { state ->
            state.adapterUiFromResponseSingle2(success = { list ->
                if (!list.isNullOrEmpty()) {
                    list[0].isSelect.set(true)
                    list.getOrNull(1)?.isSelectDown?.set(true)
                    findGames(list[0].id)
                    sortList.value = list
                }
            }, error = { _, _ -> })
        })
    }
}
