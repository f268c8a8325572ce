/*
 * Registered as a routed service, this view model forwards game download marks, launch marks and
 * play-start reports to a lazily created GameRepository through launchResult2 coroutines, each
 * with an empty or omitted completion handler. init does nothing, so the repository is only built
 * on the first call that uses it.
 */
package com.zx.box.game.vm

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.data.GameRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.launchResult2

@Route(path = "/game_module/service/game_record")
class GameRecordViewModel : BaseViewModel(), GameRecordService {
    private val gameRepository: GameRepository by lazy { GameRepository() }

    /**
     * 标记-下载游戏
     */
    override fun markDownloadGame(gameId: Long, statusType: Int) {
        launchResult2(
            block = { gameRepository.markDownloadGame(gameId, statusType) },
            onComplete = {})
    }

    /**
     * 标记-启动游戏
     */
    override fun markLaunchGame(gameId: Long) {
        launchResult2(block = { gameRepository.markLaunchGame(gameId) }, onComplete = {})
    }

    /**
     * 启动游戏上报
     */
    override fun startGameRecord(gameId: Long, launchType: Int) {
        // Only logged-in users send start reports; the download and launch marks are sent whatever
        // the login state.
        if (UserInfoUtils.isNotLogin()) return

        launchResult2(block = { gameRepository.startGameRecord(gameId, launchType) })
    }

    override fun init(context: Context?) {

    }
}
