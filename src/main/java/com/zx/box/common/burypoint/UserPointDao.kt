/*
 * A Room DAO for UserPoint rows, with an optional state filter on deletes and reads.
 */
package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserPointDao {
    /**
     * REPLACE overwrites the row whose id matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(dataSource: UserPoint)

    /**
     * Deletes only rows whose state equals the argument.
     */
    @Query("DELETE FROM UserPoint where state = :state")
    fun delete(state: Int)

    @Query("DELETE FROM UserPoint")
    fun delete()

    @Delete
    fun delete(dataSource: UserPoint)

    @Delete
    fun delete(userPointList: MutableList<UserPoint>)

    /**
     * Returns a list, which is empty when no row matches.
     */
    @Query("SELECT * FROM UserPoint where state = :state ")
    fun getList(state: Int): MutableList<UserPoint>

    @Query("SELECT * FROM UserPoint ")
    fun getList(): MutableList<UserPoint>
}
