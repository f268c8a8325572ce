/*
 * Zips every file in the OBS log cache directory into one new log cache file, then empties that
 * directory. It returns the zip, or null when the directory is empty or any step throws.
 */
package com.zx.box.main.providers

import com.zx.box.base.utils.AppCore
import com.zx.box.log.FileUtil
import com.zx.box.log.LogcatTag
import com.zx.box.log.ZipHelper
import com.zx.box.log.provider.IProvider
import com.zx.box.log.provider.ProviderType
import java.io.File

@ProviderType(LogcatTag.HW_OBS)
class HWObsProvider : IProvider {
    override fun getLogFile(): File? {
        var zipFile: File? = null
        if (FileUtil.getFiles(File(FileUtil.getObsLogCacheFileDir(AppCore.appContext))).isNotEmpty()) {
            try {
                val logFile = FileUtil.createLogCacheFile(AppCore.appContext, FileUtil.getFileName(LogcatTag.HW_OBS))
                ZipHelper.zipDirectory(File(FileUtil.getObsLogCacheFileDir(AppCore.appContext)), logFile)
                // This runs only after zipping succeeds, so a failed zip leaves the cached files
                // in place for a later call.
                FileUtil.deleteFiles(File(FileUtil.getObsLogCacheFileDir(AppCore.appContext)))
                zipFile = logFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return zipFile

    }


}
