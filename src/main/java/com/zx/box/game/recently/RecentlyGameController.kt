/*
 * Gives callers access to recently played games by passing each query to
 * RecentlyGameDbHelper.RecentlyGameDb and filling in the current user id from UserInfoUtils. It
 * also holds a single listener for game process status and declares the callback interfaces for
 * process status and game start results.
 */
package com.zx.box.game.recently

import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.UserInfoUtils

object RecentlyGameController {

    private var mListener: OnGameProcessStatusChangedListener? = null

    /**
     * Only one listener is kept, so each call replaces the one set before.
     */
    fun setOnGameProcessStatusChangedListener(listener: OnGameProcessStatusChangedListener) {
        mListener = listener
    }

    fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>? {
        return RecentlyGameDbHelper.RecentlyGameDb.findLocalRecentlyGameIds(gameIds)
    }

    /**
     * When isLocal is true, 0L is passed down as the user id instead of the logged-in user's id;
     * the default false uses the current user.
     */
    fun findRecentlyGames(gameIds: List<Long>, isLocal: Boolean = false): ArrayList<GameVo> {
        return RecentlyGameDbHelper.RecentlyGameDb.findRecentlyGames(if (isLocal) 0L else UserInfoUtils.getUserId(), gameIds)
    }

    fun findRecentlyGameByGameId(gameId:Long): ArrayList<GameVo> {
        return RecentlyGameDbHelper.RecentlyGameDb.findRecentlyGameByGameId(UserInfoUtils.getUserId(),gameId)
    }


    fun isRecentlyGameIdle(): Boolean {
        return false
    }

    fun start() {
    }

    fun getRecentlyGame(): ArrayList<GameVo> {
        return RecentlyGameDbHelper.RecentlyGameDb.getAllGame(UserInfoUtils.getUserId())
    }

    /**
     * Returns bare ids, so no entity is converted to GameVo.
     */
    fun getRecentlyGameId():ArrayList<Long> {
        return RecentlyGameDbHelper.RecentlyGameDb.getAllGameIds(UserInfoUtils.getUserId())
    }


    fun getRecentlyCloudGame(): ArrayList<GameVo> {
        return RecentlyGameDbHelper.RecentlyGameDb.getAllCloudGame(UserInfoUtils.getUserId())
    }

    /**
     * 启动游戏流程回调
     */
    interface OnGameProcessStatusChangedListener {
        fun onStopped(currentRunningGameVo: GameVo)

        fun onStarted(currentRunningGameVo: GameVo)

        fun onIgnore(currentRunningGameVo: GameVo)

    }

    interface OnGameStartListener {
        fun onStartSuccess(gameInfoVo: GameVo)
        fun onStartFailure(gameInfoVo: GameVo, errorMsg: String)
    }

    fun stopRecentlyGame(processId: Int) {
    }

}
