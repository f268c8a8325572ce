/*
 * Room access for t_search_history. deleteHistoryOutsideOfTopTen looks up the tenth newest
 * searchTime and removes older rows; with fewer than ten rows that lookup is empty and nothing is
 * deleted.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TSearchHistory

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hRecentlyGame: TSearchHistory)

    /**
     * Keeps rows whose searchTime equals the latest time of some searchTxt, newest first, ten at
     * most.
     */
    @Query("SELECT * FROM t_search_history WHERE searchTime IN (SELECT MAX(searchTime) FROM t_search_history GROUP BY searchTxt)ORDER BY searchTime DESC LIMIT 10")
    fun getSearchHistory(): MutableList<TSearchHistory>?

    @Query("DELETE FROM t_search_history WHERE searchTime < (SELECT searchTime FROM (SELECT searchTime FROM t_search_history ORDER BY searchTime DESC LIMIT 1 OFFSET 9))")
    fun deleteHistoryOutsideOfTopTen()

    @Query("delete from t_search_history where searchTxt = :searchTxt")
    fun deleteHistory(searchTxt: String)

    @Query("DELETE FROM t_search_history")
    fun clearAllHistory()
}
