/*
 * Room access for t_obs_app: rows are found by sha1, md5 or obsAppId, and single-row reads give
 * null when nothing matches.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TObsApp

@Dao
interface ObsAppDao {

    @Query("select * from t_obs_app where sha1 = :sha1 limit 1")
    fun getObsAppForSha1(sha1: String): TObsApp?

    @Query("select * from t_obs_app where md5 = :md5 limit 1")
    fun getObsAppForMd5(md5: String): TObsApp?

    @Query("select * from t_obs_app where obsAppId = :obsAppId limit 1")
    fun getObsAppById(obsAppId: String?): TObsApp?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(app: TObsApp)

    /**
     * Since insert ignores conflicting rows, changing an existing row has to go through this
     * update, which matches on the primary key.
     */
    @Update
    fun update(app: TObsApp)

    @Query("select count(*) from t_obs_app where sha1 = :sha1")
    fun count(sha1: String): Int
}
