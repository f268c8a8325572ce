/*
 * Formats, parses and compares dates using SimpleDateFormat and Calendar, both created fresh on
 * each call in the device's default time zone and locale. The day checks isToday, isYesterday and
 * isThisWeek all go through the private isSameDate, which compares only the year, month and day
 * fields. isThisWeek first moves both dates back to the start of their week through getWeekStart.
 * Most methods catch failures and return an empty string or false instead of throwing;
 * getTimeStemp returns 0 when parsing fails.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object  DateUtil {
    
    /**
     * 获取时间格式
     * @param time Long
     * @param format String
     * @return String
     */
    @JvmStatic
    fun getDateFormatString(time:Long,format:String = "yyyy-MM-dd HH:mm:ss"):String{
        // An invalid pattern makes the SimpleDateFormat constructor throw, which is caught here
        // and turned into an empty string.
        return try {
            val last = time
            // A new formatter is built on every call, so no formatter instance is shared between
            // callers.
            val df = SimpleDateFormat(format)
            df.format(Date(last))
        }catch (e:Exception){
            ""
        }
    }

    /**
     * A null date means the current moment, because Calendar.getInstance starts at now.
     */
    fun getDayOfWeek(date: Date? = null): String  {
        val cal = Calendar.getInstance()
        if (date != null) {
            cal.time = date
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is why 1 maps to
        // Sunday here.
        return when (cal[Calendar.DAY_OF_WEEK]) {
            1 -> "星期日"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> ""
        }
    }


    /**
     * 时间格式转时间戳
     *
     * @param time
     * @param format
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeStemp(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Only ParseException is caught below, so an invalid pattern still throws from this
        // constructor.
        val sdr = SimpleDateFormat(format)
        val date: Date?
        var times = 0L
        try {
            date = sdr.parse(time)
            times = date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // When parsing fails, times keeps its initial 0, so callers cannot tell a failed parse
        // from the epoch itself.
        return times
    }
    /**
     * 获取当前时间的第几周
     *
     * @param date
     * @return 当前时间的第几周
     */
    fun getWeekOfYear(date: Date? = null): Int {
        val cal = Calendar.getInstance()
        if (date != null) {
            cal.time = date
        }
        // The week number follows the default locale's first day of week and minimal days in the
        // first week.
        return cal[Calendar.WEEK_OF_YEAR]
    }

    /**
     * 判断给定的两个时间是否是同一天（不考虑小时和分钟）
     *
     * @param date1
     * @param date2
     *
     * @return 如果为同一天，则返回true
     */
    private fun isSameDate(date1: Date, date2: Date): Boolean {
        var isSameDate = false

        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            // The hour, minute and second are ignored, so 00:01 and 23:59 on the same calendar day
            // count as equal.
            isSameDate = (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                    && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
                    && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSameDate
    }

    /**
     * 短日期转换
     *
     * @param date
     * @return String
     */
    fun getDateFormatStringMMDD(date: Date): String {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, so 1 is added; for 5 March it gives month 2+1=3, and
            // the result is "03-05".
            val month = calendar[Calendar.MONTH]+1
            val day = calendar[Calendar.DAY_OF_MONTH]
            "${String.format("%02d", month)}-${String.format("%02d", day)}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取当天时间
     *
     * @return Date
     */
    fun getDay(time:Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Clears every field below the day, giving midnight at the start of that day in the
        // default time zone.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * 获取当天时间
     *
     * @return Date
     */
    fun getToday(): Date {
        // Does the same as getDay, but for the current time.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }

    /**
     * 判断给定的两个日期是否在同一年
     * @param date1
     * @param date2
     * @return 如果是同一年，则返回true
     */
    fun isSameYear(date1: Date, date2: Date): Boolean {
        var isSameYear = false
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            isSameYear = (cal1[Calendar.YEAR] == cal2[Calendar.YEAR])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSameYear
    }

    /**
     * 判断给定的时间是否在同一周
     * @param date1
     * @return 如果是同同一周，则返回true
     */
    fun isThisWeek(date1: Date): Boolean {
        var isSame = false
        try {
            // Both dates are moved back to the start of their week, so they are in the same week
            // only if those two start days fall on the same date.
            val week1 = getWeekStart(date1)
            val week2 = getWeekStart(Date())
            isSame = isSameDate(week1, week2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSame
    }

    private fun getWeekStart(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // This steps back to the locale's first day of the week. With Monday (2) as first day and
        // a Sunday (1) date, (1-2+7)%7=6 days are removed. A Wednesday (4) loses 2 days. The time
        // of day is kept, which isSameDate ignores.
        cal.add(Calendar.DAY_OF_MONTH, -((cal[Calendar.DAY_OF_WEEK] - cal.firstDayOfWeek + 7) % 7))
        return cal.time
    }

    /**
     * 判断某一时间是否在今天
     *
     * @param date
     * @return boolean
     */
    fun isToday(date: Date): Boolean {
        return try {
            isSameDate(date, Date(System.currentTimeMillis()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断某一时间是否在昨天
     *
     * @param date
     * @return boolean
     */
    fun isYesterday(date: Date): Boolean {
        return try {
            // A fixed 86,400,000 ms is subtracted from now, and the calendar day of that instant
            // is then compared.
            isSameDate(date, Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000).toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Unlike the Long overload, this one has no default pattern, and a bad pattern gives an empty
     * string.
     */
    fun getDateFormatString(date: Date, format: String): String {
        return try {
            SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            ""
        }
    }

}
