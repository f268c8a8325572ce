/*
 * Room access for t_tw_user: rows are stored with replace-on-conflict inserts, changed or removed
 * by primary key, and read by userName or as the type '1' list, newest updateTime first.
 */
package com.zx.box.db.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TTwUser

@Dao
interface TwDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: TTwUser): Long

    @Update
    fun update(app: TTwUser): Int

    @Delete
    fun delete(app: TTwUser): Int

    @Query("select * from t_tw_user where type = '1' order by updateTime desc")
    fun getAll(): MutableList<TTwUser>

    @Query("select * from t_tw_user where userName = :userName")
    fun getUserByName(userName: String): TTwUser?
}
