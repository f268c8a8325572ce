/*
 * Room access for t_recently_game, built like the cloud-game DAO but with no delete: inserts
 * replace conflicting rows, rows are found by id, and updateTime sets the order of the recent
 * list.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TRecentlyGame

@Dao
interface RecentlyGameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hRecentlyGame: TRecentlyGame)

    @Query("select * from t_recently_game order by updateTime desc limit 10")
    fun getAllGame(): MutableList<TRecentlyGame>?

    @Query("select gameId from t_recently_game order by updateTime desc limit 10")
    fun getAllGameIds(): MutableList<Long>?

    @Query("select * from t_recently_game where id = :recentlyGameId limit 1")
    fun getGame(recentlyGameId: String):TRecentlyGame?

    @Query("update t_recently_game set updateTime = :updateTime where id = :recentlyGameId")
    fun updateTime(recentlyGameId: String, updateTime:Long)

    /**
     * Returns the rows whose gameId is in the list, oldest updateTime first and without the
     * ten-row cap of getAllGame; an empty list gives no rows.
     */
    @Query("select * from t_recently_game where gameId in (:gameIds) order by updateTime")
    fun findRecentlyGames(gameIds:List<Long>):MutableList<TRecentlyGame>?

    @Query("select * from t_recently_game where gameId = :gameId order by updateTime desc")
    fun findRecentlyGameByGameId(gameId: Long):MutableList<TRecentlyGame>?

    @Query("select gameId from t_recently_game where gameId in (:gameIds) order by updateTime")
    fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>?
}
