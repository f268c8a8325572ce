/*
 * ARouter provider contract called when a local game is launched, so that the game is recorded as
 * recently played.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.downloader.GameBo

interface RecentlyGameService : IProvider {
    /**
     * 开始本地游戏，记录最近玩过游戏
     */
    fun startLocalGameRecord(gameVo: GameBo?)
}
