/*
 * Room access for t_patch, where the enable column decides which patch getCurrentPatch returns for
 * an app version.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zx.box.db.entity.TPatch

@Dao
interface PatchDao {

    @Insert
    fun insert(patch: TPatch)

    @Query("update t_patch set enable = :state where  sha1= :sha1 and appVersion=:appVersion")
    fun updateEnableState(sha1: String?, appVersion: Long?, state: Int)

    /**
     * Paired with enablePatch on the same id, this leaves that patch as the only enabled one of
     * its version in either call order, since the two conditions never touch the same row.
     */
    @Query("update t_patch set enable = 0 where patchId != :patchId and appVersion=:appVersion")
    fun disablePatch(patchId: String?, appVersion: Long?)

    @Query("update t_patch set enable = 0 where  appVersion=:appVersion")
    fun disablePatch(appVersion: Long?)

    @Query("update t_patch set enable = 1 where patchId = :patchId")
    fun enablePatch(patchId: String?)

    @Query("select * from t_patch where sha1 = :sha1 and appVersion = :appVersion")
    fun getPatchBySha1(sha1: String?, appVersion: Long?): TPatch?

    @Query("select * from t_patch where enable = 1 and appVersion = :appVersion limit 1")
    fun getCurrentPatch(appVersion: Long?): TPatch?
}
