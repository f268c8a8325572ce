/*
 * Copies the zip returned by TelriBexClient.zipLogfile() into a new log cache file named for
 * ISV_CP, deletes the source zip and returns the copy.
 */
package com.zx.box.main.providers

import com.telribex.client.api.TelriBexClient
import com.zx.box.base.utils.AppCore
import com.zx.box.log.FileUtil
import com.zx.box.log.LogcatTag
import com.zx.box.log.provider.IProvider
import com.zx.box.log.provider.ProviderType
import java.io.File

@ProviderType(LogcatTag.ISV_CP)
class IsvCPProvider : IProvider {
    override fun getLogFile(): File {
        val telriBexLogFile = TelriBexClient.zipLogfile()
        val logFile =
            FileUtil.createLogCacheFile(AppCore.appContext, FileUtil.getFileName(LogcatTag.ISV_CP))
        // Passing true overwrites any file already at the target path.
        telriBexLogFile.copyTo(logFile, true)
        telriBexLogFile.delete()
        return logFile
    }


}
