/*
 * Room access for t_mirror_app, edited by appId, with orientation kept per romId and sn setting
 * the list order. Inserts fail on a key conflict instead of replacing.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TMirrorApp

@Dao
interface VmDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(app: TMirrorApp): Long

    @Update
    fun update(app: TMirrorApp): Int

    @Query("delete from t_mirror_app where appId = :appId")
    fun deleteApp(appId: String): Int

    @Query("select * from t_mirror_app order by sn asc")
    fun getAllApp(): MutableList<TMirrorApp>

    @Query("update t_mirror_app set buildState = :isBuilding where appId = :appId")
    fun updateBuildingState(appId: String, isBuilding: Int): Int

    @Query("update t_mirror_app set progressState = :state where appId = :appId")
    fun updateAppState(appId: String, state: Int): Int

    /**
     * Every row whose buildState is not successState is set to errorState, whatever its current
     * value.
     */
    @Query("update t_mirror_app set buildState = :errorState where buildState != :successState")
    fun setErrorState(errorState: Int, successState: Int)

    @Query("update t_mirror_app set sn = :sn where appId = :appId")
    fun updateSn(appId: String, sn: Int): Int

    /**
     * Takes name before appId, the reverse of the other appId updates.
     */
    @Query("update t_mirror_app set name = :name where appId = :appId")
    fun updateAppName(name: String, appId: String): Int


    @Query("update t_mirror_app set progressState = :progressState, buildState = :successState where progressState == 0 and romId = :romId")
    fun amendOldVersionState(romId: Int, progressState: Int, successState: Int)

    @Query("select max(sn) from t_mirror_app")
    fun getMaxSn(): Int

    /**
     * SQLite evaluates == to 1 or 0. Each row joins the rows of its romId whose sn is 0, so the
     * counts agree only when every row has such a partner: rows (romId 1, sn 0) and (romId 2, sn
     * 3) give 2 against 1, so 0; an empty table gives 0 against 0, so 1.
     */
    @Query("select count(a.romId) == count (b.sn) from t_mirror_app as a LEFT OUTER JOIN t_mirror_app as b on b.sn == 0 and a.romid == b.romid")
    fun isOlderThanVersion1_1(): Int

    @Query("select romId from t_mirror_app")
    fun getRomIdList(): List<Int>

    @Query("select max(romId) from t_mirror_app")
    fun getMaxRomId(): Int

    @Query("update t_mirror_app set orientation = :orientation where romId = :romId")
    fun updateOrientation(romId: Int, orientation: Int): Int

    @Query("select orientation from t_mirror_app where romId = :romId")
    fun getOrientation(romId:Int):Int
}
