package com.zx.net.init.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider (/mine_module/service/upload_log) that uploads the app's logs.
 */
interface AutoUploadLogService : IProvider {

    override fun init(context: Context?) {}

    /** Dumps the logs of cloud phone [phoneId] and uploads them. */
    fun uploadLog(phoneId: String)

    /** Uploads the OBS log found at [path]. */
    fun uploadObsLog(path: String)
}
