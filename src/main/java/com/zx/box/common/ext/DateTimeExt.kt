/*
 * Long extensions that format sizes, speeds and millisecond timestamps through SizeUtil and
 * DateUtil, and read the day of year.
 */
package com.zx.box.common.ext

import com.zx.box.base.utils.DateUtil
import com.zx.box.common.util.SizeUtil
import java.util.Calendar

fun Long.formatSize(): String = SizeUtil.getSize(this)

fun Long.formatSpeed(): String = SizeUtil.getDownloadSpeed(this)

fun Long.formatTime(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    DateUtil.getDateFormatString(this, format)

fun Long.formatTimeUnSpaced(format: String = "yyyyMMddHHmmss"): String =
    DateUtil.getDateFormatString(this, format)

/**
 * Calendar.getInstance uses the default time zone, so one instant can give different days (1 to
 * 366) in other zones.
 */
fun Long.getDayOfYear(): Int {
    val cal = Calendar.getInstance().apply {
        timeInMillis = this@getDayOfYear
    }
    return cal[Calendar.DAY_OF_YEAR]
}
