package com.zx.box.common.util

import android.content.Intent
import android.net.Uri

import com.zx.box.base.utils.AppCore

import java.io.File

class FileScanNotifier(
    private val file: File?,
    private val block: (Boolean) -> Unit,
    private val isSuccess: Boolean,
) {

    /**
     * When a file is given, the scan broadcast is sent whatever isSuccess is; then block reports it.
     */
    fun scanAndNotify() {
        if (file != null) {
            val uri = Uri.fromFile(file)
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            AppCore.application().sendBroadcast(scanIntent)
        }
        block.invoke(isSuccess)
    }
}
