/*
 * Room access to stored BuryPoint rows: insert or replace them, read all of them, those in one
 * state, or the oldest by clickTime, delete in several ways, and count recent matching events.
 */
package com.zx.box.common.burypoint

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BuryPointDao  {

  /**
   * A row whose id already exists is overwritten; an id of 0 lets Room generate a new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertOrUpdate(data: BuryPoint)

  @Query("SELECT * FROM BuryPoint ")
  fun getList(): List<BuryPoint>

  @Query("SELECT * FROM BuryPoint where state = :state ")
  fun getList(state: Int): List<BuryPoint>

  @Query("SELECT * FROM BuryPoint ORDER BY clickTime ASC limit :cnt")
  fun getListLimit(cnt: Int): List<BuryPoint>

  @Query("DELETE FROM BuryPoint")
  fun delete()

  @Delete
  fun delete(list: List<BuryPoint>)

  @Delete
  fun delete(data: BuryPoint)

  @Query("DELETE FROM BuryPoint where state = :state")
  fun delete(state: Int)


  /**
   * Counts rows with the same page and function codes whose clickTime is strictly within 5000 of
   * the given one, e.g. a stored 10000 matches 14999 but not 15000.
   */
  @Query("SELECT count(*) FROM BuryPoint where pageCode = :pageCode and functionPointCode = :functionPointCode and abs(clickTime-:clickTime)<5000")
  fun getLast(pageCode:String,functionPointCode:String,clickTime:Long) : Int

}
