/*
 * Sends the app list to gameDataSource inside runInIO and returns the converted request state.
 */
package com.zx.box.game.data

import com.zx.box.game.vo.AppVo

/**
 * 描述:用户手机里安装的游戏
 */
suspend fun GameRepository.uploadAppList(appList: MutableList<AppVo>) = runInIO {
    convertResultVo2RequestState(gameDataSource.uploadAppList(appList))
}
