/*
 * Room access for t_recently_cloud_game: an insert replaces any row it conflicts with, entries are
 * found and removed by id, and updateTime sets the order of the recent list.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TRecentlyCloudGame

@Dao
interface RecentlyCloudGameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hRecentlyGame: TRecentlyCloudGame)

    /**
     * Caps the result at the ten newest rows; older rows stay in the table, since nothing here
     * trims them.
     */
    @Query("select * from t_recently_cloud_game order by updateTime desc limit 10")
    fun getAllGame(): MutableList<TRecentlyCloudGame>?

    @Query("select gameId from t_recently_cloud_game order by updateTime desc limit 10")
    fun getAllGameIds(): MutableList<Long>?

    @Query("select * from t_recently_cloud_game where id = :recentlyGameId limit 1")
    fun getGame(recentlyGameId: String):TRecentlyCloudGame?

    @Query("update t_recently_cloud_game set updateTime = :updateTime where id = :recentlyGameId")
    fun updateTime(recentlyGameId: String, updateTime:Long)

    /**
     * Unlike getAllGame, rows come oldest first and are not capped at ten; an empty list matches
     * nothing.
     */
    @Query("select * from t_recently_cloud_game where gameId in (:gameIds) order by updateTime")
    fun findRecentlyGames(gameIds:MutableList<Long>):MutableList<TRecentlyCloudGame>?

    @Query("select * from t_recently_cloud_game where gameId = :gameId order by updateTime desc")
    fun findRecentlyGameByGameId(gameId: Long):MutableList<TRecentlyCloudGame>?

    @Query("select gameId from t_recently_cloud_game where gameId in (:gameIds) order by updateTime")
    fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>?

    @Query("delete from t_recently_cloud_game where id = :recentlyGameId")
    fun deleteGame(recentlyGameId: String)
}
