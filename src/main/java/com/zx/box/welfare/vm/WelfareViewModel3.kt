/*
 * Keeps a list of games and which one is selected, and saves the last choice to MMKV so it is
 * restored later. init loads the saved id. updatePageData then either fetches the list from
 * WelfareRepository or reuses the cached one. Either way it ends in initGameList, which sets one
 * item's isSelect flag and publishes the chosen game in gameData and its index in
 * mCurGamePosition. saveAndReferGameGift saves a new choice and runs the same refresh.
 */
package com.zx.box.welfare.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class WelfareViewModel3 : BaseDialogViewModel() {

    /**
     * 0 means no game has been chosen yet; initGameList then falls back to a default game.
     */
    var gameId: Long = 0L
    private val welfareRepository: WelfareRepository by lazy { WelfareRepository() }
    var gameData = MutableLiveData<WelfareGameData>()
    var gameList = MutableLiveData<List<WelfareGameData>>(mutableListOf())


    fun clickQuaDialogGameList(view: View) {
        scope {
            ToastUtil.toastWithShortTime(
                msg = ResourceUtils.getString(R.string.welfare_dialog_game_list_qua_tip)
            )
        }
        // reportBuryPoint is an extension declared inside BuryPointUtils
        with(BuryPointUtils) {
            this@WelfareViewModel3.reportBuryPoint("B01", "B0115")
        }
    }

    fun init() {
        // Reads the key written by saveAndReferGameGift and gives 0 when nothing has been saved.
        gameId = MMKVUtils.getLong("last_select_game_id", 0L)
    }

    private fun getGameAllList() {
        launchResult2({
            welfareRepository.getGameAllList()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({ list ->
                gameList.value = list
                // isStart is true here so observers of mCurGamePosition can tell this position
                // came from a fresh load.
                initGameList(gameId, true)
            }, { errorCode, msg ->
                setError(errorCode, msg)
            })
        }
    }

    /**
     * The selection order is the matching id, then the first game with played == 1, then the first
     * item. For ids [5,7,9] and gameId 7, index 1 is selected and the others are cleared.
     */
    fun initGameList(gameId: Long = 0L, isStart: Boolean = false) {
        var needSelectFirst = true
        if (gameList.value.isNullOrEmpty()) {
            return
        }

        /*保存用户上次点击或者首页领已游戏的游戏 ui已选中状态*/
        if (gameId != 0L) {
            // If no id matches, every flag is cleared and needSelectFirst stays true.
            for (index in gameList.value!!.indices) {
                if (gameList.value!![index].id == gameId) {
                    gameData.value = gameList.value!![index]
                    gameList.value!![index].isSelect.set(true)
                    mCurGamePosition.value = PositionState(index, isStart)
                    needSelectFirst = false
                } else {
                    gameList.value!![index].isSelect.set(false)
                }
            }
        }
        /*没有保存用户上次点击 全部tab*/
        if (needSelectFirst) {
            for (index in gameList.value!!.indices) {
                val game = gameList.value!![index]
                if (game.played == 1) {
                    gameData.value = game
                    // The parameter shadows the property, so this.gameId stores the fallback
                    // choice for later refreshes.
                    this.gameId = game.id
                    game.isSelect.set(true)
                    mCurGamePosition.value = PositionState(index, isStart)
                    return
                }
            }
            // 默认选择第一个
            gameList.value?.first()?.isSelect?.set(true)
            mCurGamePosition.value = PositionState(0, isStart)
            gameData.value = gameList.value?.first()
            this.gameId = gameList.value?.first()?.id ?: 0
        }
    }

    data class PositionState(val position: Int, val isStart: Boolean)

    val mCurGamePosition = MutableLiveData<PositionState>()
    val showRansit = MutableLiveData(true)

    fun loginRecord() {
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        launchResult2(
            { welfareRepository.loginRecord() }
        )
    }

    fun saveAndReferGameGift(data: WelfareGameData) {
        gameId = data.id
        // The id is saved before the refresh so a later init restores this choice.
        MMKVUtils.setLong("last_select_game_id", data.id)
        updatePageData()
    }

    fun updatePageData(forceUpdate: Boolean = false) {
        // A network fetch happens when the list is empty or forceUpdate is true. Otherwise the
        // cached list is reselected using the gameId property.
        if (!(!gameList.value.isNullOrEmpty() && !forceUpdate)) {
            getGameAllList()
        } else {
            initGameList(gameId)
        }
    }
}
