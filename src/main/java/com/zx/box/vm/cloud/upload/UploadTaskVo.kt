/*
 * Describes one cloud upload task: a storage bucket with endpoint and credentials, the app file
 * with hashes and metadata, and numeric state, progress and supplier values. Equality rests only
 * on bucket id and hash.
 */
package com.zx.box.vm.cloud.upload

import androidx.annotation.Keep

@Keep
data class UploadTaskVo(
    var taskId: String = "",
    var bucket: Bucket?,
    var app: UploadApp?,
    var uploadState: Int = 0,
    var process: Int = 0,
    var supplier: Int = 0
) {
    // Two tasks are the same when they share the bucket id and the app's sha1 or md5
    override fun equals(other: Any?): Boolean {
        var otherTask = other as UploadTaskVo
        // taskId, state, progress and supplier are ignored; null bucket ids or hashes on both
        // sides compare equal.
        if (otherTask.bucket?.bucketId == bucket?.bucketId && otherTask.app?.sha1 == app?.sha1) {
            return true
        } else if (otherTask.bucket?.bucketId == bucket?.bucketId && otherTask.app?.md5 == app?.md5) {
            return true
        }
        return false
    }

    @Keep
    data class Bucket(
        var bucketId: String? = "",
        var obsEndPoint: String? = "",
        var obsAccessKey: String? = "",
        var obsSecretKey: String? = "",
        var obsBucketName: String? = "",
        var obsApkFile: String? = ""
    )

    @Keep
    data class UploadApp(
        var sha1: String? = "",
        var md5: String? = "",
        var obsAppId: String? = "",
        var appName: String? = "",
        var packageName: String? = "",
        var originPath: String? = "",
        var icon: String? = "",
        var versionName: String? = "",
        var versionCode: Int = 0
    )
}
