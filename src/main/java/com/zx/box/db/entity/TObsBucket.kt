/*
 * Room entity for table t_obs_bucket, keyed by bucketId, holding an endpoint, access and secret
 * keys, bucket name and apk file for each row.
 */
package com.zx.box.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.zx.box.base.utils.UUIDUtil

@Keep
@Entity(tableName = "t_obs_bucket")
data class TObsBucket(
        @ColumnInfo(name = "bucketId") @androidx.room.PrimaryKey var bucketId: String = UUIDUtil.generateId(),
        @ColumnInfo(name = "obsEndPoint") var obsEndPoint: String? = "",
        @ColumnInfo(name = "obsAccessKey") var obsAccessKey: String? = "",
        @ColumnInfo(name = "obsSecretKey") var obsSecretKey: String? = "",
        @ColumnInfo(name = "obsBucketName") var obsBucketName: String? = "",
        @ColumnInfo(name = "obsApkFile") var obsApkFile: String? = ""
) {
    /**
     * Room skips this constructor; it passes "" as bucketId, so unlike the primary constructor's
     * default, no id is generated here.
     */
    @Ignore
    constructor() : this("")
}
