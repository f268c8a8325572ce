/*
 * Uploads the ISV_CP log after renaming it to carry the phone id, the error code and a timestamp,
 * then deletes the renamed file.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.ext.formatTime
import com.zx.box.log.BLog
import com.zx.box.log.LogcatTag
import java.io.File
import java.util.HashMap

suspend fun uploadIsvLog(path: HashMap<LogcatTag, File>, model: CPControlViewModel2, code: Int?) {
    val file = path[LogcatTag.ISV_CP] ?: return
    val renamePath = File(
        "${file.parent}/auto_rsv_${model.phoneId}_[${code}]" +
                "${System.currentTimeMillis().formatTime()}" + ".zip"
    )
    file.renameTo(renamePath)
    BLog.d("file:${file.absoluteFile} $renamePath")
    // The upload runs before the delete, so the file must still exist at the renamed path when it
    // is uploaded.
    model.uploadLog.uploadLog(renamePath.absolutePath)
    renamePath.delete()
}
