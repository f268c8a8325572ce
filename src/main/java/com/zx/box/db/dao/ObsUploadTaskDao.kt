/*
 * Room access for t_obs_upload_task: a task is found by its taskId or by the bucketId, obsAppId
 * and userId triple, and its uploadState, progress and obsUrl change through taskId-keyed updates.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsUploadTask

@Dao
interface ObsUploadTaskDao {

    /**
     * A null bucketId or obsAppId never compares equal in SQL, so such a call finds no task.
     */
    @Query("select * from t_obs_upload_task where bucketId=:bucketId and obsAppId=:obsAppId and userId = :userId limit 1")
    fun getTask(bucketId: String?, obsAppId: String?, userId: Long): TObsUploadTask?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(task: TObsUploadTask):Long

    /**
     * Pass the same value for both states to select tasks in just one state.
     */
    @Query("select taskId from t_obs_upload_task where userId = :userId and (uploadState = :state1 or uploadState = :state2)")
    fun getUnFinishTasks(state1: Int, state2: Int, userId: Long): List<String>

    @Query("update t_obs_upload_task set uploadState = :uploadState where taskId=:taskId")
    fun updateUploadState(taskId: String, uploadState: Int)

    @Query("update t_obs_upload_task set progress = :progress where taskId = :taskId")
    fun updateProgress(taskId: String, progress: Int)

    @Query("update t_obs_upload_task set obsUrl = :obsUrl where taskId=:taskId")
    fun updateObsUrl(taskId: String, obsUrl: String?)

    /**
     * Applies to every user's tasks: any row not already in targetState is set to uploadState.
     */
    @Query("update t_obs_upload_task set uploadState = :uploadState where uploadState != :targetState")
    fun resetUploadState(uploadState: Int, targetState: Int)

    @Query("select * from t_obs_upload_task where taskId=:taskId limit 1")
    fun getTaskById(taskId: String?): TObsUploadTask?

    @Query("select * from t_obs_upload_task where userId = :userId")
    fun getTasksByUserId(userId: Long): List<TObsUploadTask>

    @Query("select taskId from t_obs_upload_task where userId = :userId")
    fun getTaskIdsByUserId(userId: Long): List<String>
}
