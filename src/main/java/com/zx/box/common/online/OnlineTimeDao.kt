/*
 * Room queries for reading, upserting and pruning OnlineTime rows by date, type and user. The
 * getFromDate overload that takes a userId compares with "=", which never matches NULL in SQL, so
 * rows without a user must be read with getFromDateNull instead.
 */
package com.zx.box.common.online

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OnlineTimeDao {
    @Query("SELECT * FROM OnlineTime ")
    fun getList(): List<OnlineTime>

    /**
     * Returns one row only, and with several rows for the same date and type (for example from
     * different users), which row comes back is not defined.
     */
    @Query("SELECT * FROM OnlineTime where date=:date AND type=:type limit 1")
    fun get(date: Long, type: Int): OnlineTime?

    @Query("SELECT * FROM OnlineTime where date=:date")
    fun getFromDate(date: Long): List<OnlineTime>?

    @Query("SELECT * FROM OnlineTime where date=:date AND userId=:userId")
    fun getFromDate(date: Long,userId:Long?): List<OnlineTime>?

    @Query("SELECT * FROM OnlineTime where date=:date AND userId is NULL")
    fun getFromDateNull(date: Long): List<OnlineTime>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(item: OnlineTime)

    /**
     * REPLACE overwrites any row with the same id, while items whose id is 0 get a newly generated
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(item: List<OnlineTime>)

    @Delete
    fun delete(item: OnlineTime)

    @Query("DELETE FROM OnlineTime where date != :date")
    fun deleteNotDate(date: Long)

    @Query("DELETE FROM OnlineTime")
    fun delete()

    @Delete
    fun delete(item: List<OnlineTime>)

    @Query("SELECT * FROM OnlineTime ORDER BY date ASC limit :cnt")
    fun getListLimit(cnt: Int): List<OnlineTime>

    /**
     * Picks the cnt oldest rows by date, then deletes only those not dated date. For example, with
     * cnt 10 and three of those ten rows on date, just seven are removed.
     */
    @Query("DELETE FROM OnlineTime where id in (SELECT id FROM OnlineTime ORDER BY date ASC limit :cnt) and date != :date")
    fun deleteNotDate(date: Long, cnt: Int)
}
