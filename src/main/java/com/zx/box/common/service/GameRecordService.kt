/*
 * ARouter provider that records a game's download, launch marking and launch by game id;
 * statusType defaults to 0 and launchType to the LOCAL_GAME value. It has no default init, so
 * implementers must write one.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.bean.LaunchType

interface GameRecordService: IProvider {
    /**
     * 记录下载行为
     */
    fun markDownloadGame(gameId: Long, statusType: Int = 0)

    /**
     * 标记启动的操作行为
     */
    fun markLaunchGame(gameId: Long)

    /**
     * 记录游戏的启动行为
     */
    fun startGameRecord(gameId: Long, launchType: Int = LaunchType.LOCAL_GAME.value)
}
