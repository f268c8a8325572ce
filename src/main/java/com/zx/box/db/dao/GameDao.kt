/*
 * Room data access for t_game, whose rows are split by a numeric type column and mostly found by
 * packageName. A package can hold several rows, so single-row reads either take the highest
 * versionCode or whichever matching row comes first.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TGame

@Dao
interface GameDao {

    @Insert
    fun insert(game: TGame)

    @Update
    fun updateGame(game: TGame): Int

    /**
     * Returns the number of rows changed; every row of the package gets the new breakPoint, not
     * only the newest version.
     */
    @Query("update t_game set breakPoint = :breakPoint where packageName = :packageName")
    fun updateGameBreakPoint(packageName: String, breakPoint: Long): Int

    @Query("select * from t_game where state = 2")
    fun getInterruptGames(): List<TGame>

    @Query("select * from t_game where progress < 100  and type = 0")
    fun getDownloadingGames(): List<TGame>

    @Query("select * from t_game where type = 1 and versionCode=:versionCode limit 1")
    fun getApp(versionCode: Int): TGame

    @Query("select * from t_game where packageName = :packageName order by versionCode desc limit 1 ")
    fun getGameByPackageName(packageName: String?): TGame

    @Query("DELETE FROM t_game where type = 1 and versionCode!=:versionCode")
    fun delAppNotVersion(versionCode: Int)

    /**
     * With no order given, the row read is unspecified when a package has several rows.
     */
    @Query("select isMatch from t_game where packageName = :packageName limit 1 ")
    fun isSha1Match(packageName: String?): Int

    @Query("select count(id) from t_game where packageName = :packageName ")
    fun hasRecord(packageName: String?): Int

    @Query("select * from t_game where type = 2 limit 1")
    fun getRom(): TGame?

    @Query("update t_game set state = 3 where state != 4")
    fun resetPause()

    /**
     * Sorts by progress ascending, then newest timestamp first among rows of equal progress.
     */
    @Query("select * from t_game where type = 0 order by progress , timestamp desc")
    fun getGames(): MutableList<TGame>

    @Query("select count(*) from t_game where packageName = :packageName")
    fun isExistGame(packageName: String?): Int

    @Query("delete from t_game where packageName = :packageName")
    fun deleteGame(packageName: String?)
}
