/*
 * Room access to the Exposure table. Inserts replace a row that has the same id. Reads select by
 * state, everything, or the oldest rows by clickTime. Deletes work by row, list, state or the
 * whole table.
 */
package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ExposureDao {
    /**
     * With autoGenerate, an id of 0 makes Room assign a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(obj: Exposure)

    @Delete
    fun delete(obj: Exposure)

    /**
     * Returns at most cnt rows, oldest clickTime first.
     */
    @Query("SELECT * FROM Exposure ORDER BY clickTime ASC limit :cnt")
    fun getListLimit(cnt: Int): List<Exposure>

    @Query("SELECT * FROM Exposure where state = :state ")
    fun getList(state: Int): List<Exposure>

    @Query("SELECT * FROM Exposure ")
    fun getList(): List<Exposure>

    @Query("DELETE FROM Exposure where state = :state")
    fun delete(state: Int)

    @Query("DELETE FROM Exposure")
    fun delete()
    @Delete
    fun delete(obj: List<Exposure>)

}
