/*
 * Stores and reads recently played games through two DAOs taken from AppDatabase: local games as
 * TRecentlyGame rows and cloud games as TRecentlyCloudGame rows. The outer object fetches both
 * DAOs once in its init block, and the nested RecentlyGameDb object exposes the reads and writes
 * that use them. Writes build an entity from a GameVo and skip a GameVo whose id is 0. Reads turn
 * entities back into GameVo objects through convertToGameVo or convertToCloudGameVo, each of which
 * sets a fixed launch type. The list reads return an empty list, never null, when the DAO yields
 * null or no rows.
 */
package com.zx.box.game.recently

import com.zx.box.base.utils.AppCore
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.util.NetworkTimestamp
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.RecentlyCloudGameDao
import com.zx.box.db.dao.RecentlyGameDao
import com.zx.box.db.entity.TRecentlyCloudGame
import com.zx.box.db.entity.TRecentlyGame

object RecentlyGameDbHelper {


    object RecentlyGameDb {

        /**
         * The userId argument is not passed to the DAO, which filters by gameIds alone; results
         * keep the order the DAO returns.
         */
        fun findRecentlyGames(userId: Long, gameIds: List<Long>): ArrayList<GameVo> {
            val arrayList: java.util.ArrayList<GameVo> = ArrayList<GameVo>()
            val recentlyGameEntitys = recentlyGameDao.findRecentlyGames(gameIds)
            if (recentlyGameEntitys != null && !recentlyGameEntitys.isEmpty()) {
                for (recentlyGameEntity in recentlyGameEntitys) {
                    arrayList.add(convertToGameVo(recentlyGameEntity))
                }
            }
            return arrayList

        }

        fun findRecentlyGameByGameId(userId: Long, gameId: Long): ArrayList<GameVo> {
            val arrayList: java.util.ArrayList<GameVo> = ArrayList<GameVo>()
            val recentlyGameEntitys = recentlyGameDao.findRecentlyGameByGameId(gameId)
            if (recentlyGameEntitys != null && !recentlyGameEntitys.isEmpty()) {
                for (recentlyGameEntity in recentlyGameEntitys) {
                    arrayList.add(convertToGameVo(recentlyGameEntity))
                }
            }
            return arrayList
        }

        fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>? {
            return recentlyGameDao.findLocalRecentlyGameIds(gameIds)
        }

        fun saveOrUpdate(userId: Long, gameVo: GameVo, needUpdateTime: Boolean = true) {
            // An id of 0 is taken as no game, so nothing is written.
            if (gameVo.id == 0L) {
                return
            }
            recentlyGameDao.insert(
                TRecentlyGame().apply {
                    this.id = gameVo.id.toString()
                    this.userId = userId
                    // If needUpdateTime is true, the network timestamp is used; otherwise
                    // launchTime is parsed as a Long, falling back to the current system time only
                    // when launchTime is null. For example, false with launchTime "1700" gives
                    // 1700, and a non-numeric launchTime makes toLong throw.
                    this.updateTime = if (needUpdateTime) NetworkTimestamp.getNetworkTimestamp() else gameVo.launchTime?.toLong()
                        ?: System.currentTimeMillis()
                    // Calling toString on a null value gives the text "null", so missing fields
                    // are stored as that text rather than as null.
                    this.icon = gameVo.icon.toString()
                    this.gameName = gameVo.name.toString()
                    this.packageName = gameVo.packageName.toString()
                    // A null launchType defaults to the LOCAL_GAME value.
                    this.launchType = gameVo.launchType ?: LaunchType.LOCAL_GAME.value
                }
            )
        }

        fun updateTime(recentlyGameId: String) {
            // Uses device time, unlike saveOrUpdate, which by default uses the network timestamp.
            recentlyGameDao.updateTime(recentlyGameId, System.currentTimeMillis())
        }

        fun getGame(userId: Long, h5Id: String): GameVo? {
            // The lookup uses h5Id only, and the result is null when no row matches.
            val recentlyGame = recentlyGameDao.getGame(h5Id)
            return if (recentlyGame != null) {
                convertToGameVo(recentlyGame)
            } else {
                null
            }
        }

        /**
         * userId is unused, and every row the DAO returns is converted.
         */
        fun getAllGame(userId: Long): ArrayList<GameVo> {
            val gameVoS = ArrayList<GameVo>()
            val allGame = recentlyGameDao.getAllGame()
            if (allGame != null && !allGame.isEmpty()) {
                for (game in allGame) {
                    gameVoS.add(convertToGameVo(game))
                }
            }
            return gameVoS

        }

        fun getAllGameIds(userId: Long): ArrayList<Long> {
            val gameVoS = ArrayList<Long>()
            val allGame = recentlyGameDao.getAllGameIds()
            if (allGame != null && !allGame.isEmpty()) {
                for (game in allGame) {
                    gameVoS.add(game)
                }
            }
            return gameVoS

        }

        /**
         * 删除一条最近浏览记录
         *
         */
        fun deleteGameRecord(recentlyGameId: String) {
            // The delete goes through the cloud-game DAO, so it acts on TRecentlyCloudGame rows.
            recentlyCloudGameDao.deleteGame(recentlyGameId)
        }


        fun saveOrUpdateCloudGame(userId: Long, gameVo: GameVo, needUpdateTime: Boolean = true) {
            if (gameVo.id == 0L) {
                return
            }
            recentlyCloudGameDao.insert(
                TRecentlyCloudGame().apply {
                    this.id = gameVo.id.toString()
                    this.userId = userId
                    this.updateTime = if (needUpdateTime) NetworkTimestamp.getNetworkTimestamp() else gameVo.launchTime?.toLong()
                        ?: System.currentTimeMillis()
                    this.icon = gameVo.icon.toString()
                    this.gameName = gameVo.name.toString()
                    this.packageName = gameVo.packageName.toString()
                    // The launch type is always CLOUD_GAME, whatever gameVo.launchType holds, and
                    // a null gameCloudId is stored as 0.
                    this.launchType = LaunchType.CLOUD_GAME.value
                    this.gameCloudId = gameVo.gameCloudId ?: 0L
                }
            )
        }

        fun getAllCloudGame(userId: Long): ArrayList<GameVo> {
            val gameVoS = ArrayList<GameVo>()
            val allGame = recentlyCloudGameDao.getAllGame()
            if (allGame != null && !allGame.isEmpty()) {
                for (game in allGame) {
                    gameVoS.add(convertToCloudGameVo(game))
                }
            }
            return gameVoS
        }
    }


    /**
     * Both are assigned in init, which runs when this object is first used, so they are set before
     * any RecentlyGameDb call reads them.
     */
    private lateinit var recentlyGameDao: RecentlyGameDao
    private lateinit var recentlyCloudGameDao: RecentlyCloudGameDao

    init {
        // AppCore must already provide the application context when this object first loads.
        recentlyGameDao = AppDatabase.getInstance(AppCore.getAppContext()).recentlyGameDao()
        recentlyCloudGameDao = AppDatabase.getInstance(AppCore.getAppContext()).recentlyCloudGameDao()
    }

    /**
     * The stored String id is parsed back with toLong, and updateTime becomes launchTime as text;
     * for example, id "42" with updateTime 1700 gives id 42 and launchTime "1700". The launch type
     * is set to LOCAL_GAME here, not read from the row.
     */
    private fun convertToGameVo(it: TRecentlyGame): GameVo {
        return GameVo.obtain(
            id = it.id.toLong(),
            launchTime = it.updateTime.toString(),
            name = it.gameName,
            icon = it.icon,
            packageName = it.packageName,
            launchType = LaunchType.LOCAL_GAME.value
        )
    }

    /**
     * Same mapping as convertToGameVo, but it also copies gameCloudId and sets the launch type to
     * CLOUD_GAME.
     */
    private fun convertToCloudGameVo(it: TRecentlyCloudGame): GameVo {
        return GameVo.obtain(
            id = it.id.toLong(),
            launchTime = it.updateTime.toString(),
            name = it.gameName,
            icon = it.icon,
            packageName = it.packageName,
            launchType = LaunchType.CLOUD_GAME.value,
            gameCloudId = it.gameCloudId
        )
    }
}
