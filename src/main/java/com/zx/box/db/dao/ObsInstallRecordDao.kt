/*
 * Room access for t_obs_install_record, where a record is addressed by its taskId and phoneId
 * pair. Records are inserted once, then their jobId, installState and hasSendInstalling columns
 * change through separate updates keyed on that pair, and are read back singly or in batches by a
 * list of task ids.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsInstallRecord

@Dao
interface ObsInstallRecordDao {

    // 根据taskId和phoneId标识唯一安装任务
    @Query("select * from t_obs_install_record where taskId = :taskId and phoneId=:phoneId limit 1")
    fun getInstallRecord(taskId: String, phoneId: String): TObsInstallRecord?

    @Query("select * from t_obs_install_record where taskId = :taskId")
    fun getInstallRecordsByTaskId(taskId: String): List<TObsInstallRecord>

    /**
     * Room expands the list into one placeholder per id; an empty list matches no rows.
     */
    @Query("select * from t_obs_install_record where taskId in (:taskIds)")
    fun getInstallRecordsByTaskIdList(taskIds: List<String>): List<TObsInstallRecord>

    // 获取所有未安装成功的任务
    @Query("select * from t_obs_install_record where installState != :installState and taskId in (:taskIds)")
    fun getUnSuccessInstallRecords(
        installState: Int,
        taskIds: List<String>
    ): List<TObsInstallRecord>

    // 获取所有安装中的任务
    @Query("select * from t_obs_install_record where installState == :installState and taskId in (:taskIds)")
    fun getInstallingRecords(
        installState: Int,
        taskIds: List<String>
    ): List<TObsInstallRecord>

    /**
     * Returns the number of deleted rows, so 0 means no record had this pair.
     */
    @Query("delete from t_obs_install_record where taskId=:taskId and phoneId = :phoneId")
    fun removeRecord(taskId: String, phoneId: String): Int

    /**
     * This and the next two updates return nothing, so they give no sign when no record matched
     * the pair.
     */
    @Query("update t_obs_install_record set jobId = :jobId where taskId=:taskId and phoneId=:phoneId")
    fun updateInstallRecordJobId(taskId: String, phoneId: String, jobId: String)

    @Query("update t_obs_install_record set installState = :installState where taskId=:taskId and phoneId=:phoneId")
    fun updateInstallState(taskId: String, phoneId: String, installState: Int)

    @Query("update t_obs_install_record set hasSendInstalling = :hasSendInstalling where taskId=:taskId and phoneId=:phoneId")
    fun updateHasSendInstalling(taskId: String, phoneId: String, hasSendInstalling: Int)


    /**
     * Returns the new rowId, or -1 when a conflicting row already exists and the insert is
     * ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(record: TObsInstallRecord): Long

    @Query("select count(*) from t_obs_install_record where taskId = :taskId and phoneId = :phoneId")
    fun isExist(taskId: String, phoneId: String): Int
}
