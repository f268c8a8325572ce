/*
 * Room access for t_obs_bucket: buckets are found by endpoint or bucketId, and inserts ignore
 * conflicting rows, so an existing row is never overwritten here.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TObsBucket

@Dao
interface ObsBucketDao {

    @Query("select * from t_obs_bucket where obsEndPoint = :obsEndPoint")
    fun getBucketByEndpoint(obsEndPoint: String?): TObsBucket?

    @Query("select * from t_obs_bucket where bucketId = :bucketId")
    fun getBucketById(bucketId: String?): TObsBucket?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bucket: TObsBucket)
}
