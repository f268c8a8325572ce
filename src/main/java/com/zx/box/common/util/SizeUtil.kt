package com.zx.box.common.util

import java.util.Locale

/**
 * 文件大小/下载速度显示
 */
object SizeUtil {

    /** Formats a byte count, e.g. 1536 -> "1.50KB", 5 * 1024 * 1024 -> "5.00MB". */
    @JvmStatic
    fun getSize(size: Long): String {
        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        return when {
            size >= gb -> String.format(Locale.US, "%.2fGB", size / gb)
            size >= mb -> String.format(Locale.US, "%.2fMB", size / mb)
            size >= kb -> String.format(Locale.US, "%.2fKB", size / kb)
            else -> "${if (size < 0) 0 else size}B"
        }
    }

    /** A download speed in bytes per second, e.g. "1.20MB/s". */
    @JvmStatic
    fun getDownloadSpeed(speed: Long): String = getSize(speed) + "/s"
}
