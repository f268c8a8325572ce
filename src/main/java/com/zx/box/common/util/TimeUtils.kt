/*
 * Converts durations, timestamps and date strings into display text, and computes day boundaries
 * and interval step indexes from Calendar values. The countdown formatters take milliseconds,
 * while timesToDayMS takes seconds. The step and day-count methods share isAtStartDay and
 * tomorrowOClock, which read each Calendar's own fields and never modify the caller's instances.
 * The current time, today's date and isToday use the default time zone through
 * Calendar.getInstance, and time() reuses the single formatter held in HHmm.
 */
package com.zx.box.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object TimeUtils {

    /**
     * 距离开服多少天，格式如：09天11小时
     */
    @JvmStatic
    fun getCountdownDayText(countdownTime: Long): String {
        var result = ""
        val time: Long = countdownTime / 1000
        if (time > 0) {
            val minute = time / 3600 / 24
            val hour = (time / 3600) % 24
            result = if (minute > 0) {
                String.format("%02d天%02d小时", minute, hour)
            } else {
                if (hour > 0) {
                    String.format("%02d小时", hour)
                } else {
                    "不足1小时"
                }
            }
        }
        return result
    }

    /**
     * @param countdownTime 倒计时
     * @return 返回24:59:59
     */
    @JvmStatic
    fun getCountdownTimeText(countdownTime: Long): String {
        var hour: Long = 0
        var minute: Long = 0
        var seconds: Long = 0
        val time: Long = countdownTime / 1000
        if (time > 0) {
            hour = time / 3600
            minute = (time - hour * 3600) / 60
            seconds = time % 60
        }
        return String.format("%02d:%02d:%02d", hour, minute, seconds)
    }

    /**
     * @param day 2021-07-16
     * @return 2021年07月16日
     */
    @JvmStatic
    fun getDayText(day: String?): String {
        // With fewer than three dash-separated parts the indexing throws and the input is returned
        // unchanged; any parts after the third are ignored.
        return if (day == null || day.isEmpty()) {
            ""
        } else try {
            val dayList = day.split("-")
            dayList[0] + "年" + dayList[1] + "月" + dayList[2] + "日"
        } catch (e: Exception) {
            day
        }
    }

    /**
     * @param day 2023-12-20 00:49:38
     * @return 2023年12月20日
     */
    @JvmStatic
    fun getDayText2(day: String?): String {
        return if (day == null || day.isEmpty()) {
            ""
        } else try {
            // Only the text before the first space is used, so the time part is dropped.
            val time = day.split(" ")[0]
            val dayList = time.split("-")
            dayList[0] + "年" + dayList[1] + "月" + dayList[2] + "日"
        } catch (e: Exception) {
            day
        }
    }

    /**
     * 当前日期
     *
     * @return 2021-11-16
     */
    @JvmStatic
    fun getTodayDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * 明天的0点
     */
    @JvmStatic
    val tomorrow: Long
        get() {
            //获取当前时间的Calendar
            val calendar = Calendar.getInstance()

            //时间加一天
            calendar.add(Calendar.DATE, 1)

            //时分秒归0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            // The day is added before the fields are zeroed, so 23:30 on the 16th gives 00:00 on
            // the 17th in the default time zone.
            return calendar.timeInMillis
        }

    /**
     * [startDate]和[selectedDate]是否是同一天
     */
    private fun isAtStartDay(
        startDate: Calendar,
        selectedDate: Calendar
    ): Boolean {
        return (selectedDate[Calendar.YEAR] == startDate[Calendar.YEAR]
            && selectedDate[Calendar.DAY_OF_YEAR] == startDate[Calendar.DAY_OF_YEAR])
    }

    /**
     * 剩余多少天多少小时多少分钟
     */
    @JvmStatic
    fun timesToDayMS(times: Long): String {
        // Input is seconds. Example: 93720 s gives hour 26, minute 2, day 1 and dayHour 2, so
        // "01天02小时02分"; zero or a negative value gives an empty string.
        return if (times > 0) {
            val hour = times / 3600
            val minute = (times - hour * 60 * 60) / 60
            val day = times / 3600 / 24
            val dayHour = hour - day * 24
            if (day > 0) String.format("%02d天%02d小时%02d分", day, dayHour, minute) else {
                if (dayHour > 0) String.format("%02d小时%02d分", dayHour, minute) else {
                    String.format("%02d分", minute)
                }
            }
        } else {
            ""
        }
    }

    /**
     * [time]当天的0点时刻的时间戳
     */
    private fun todayOClock(time: Calendar): Long {
        // Works on a clone, so the caller's Calendar keeps its time.
        val t = time.clone() as Calendar
        t[Calendar.HOUR_OF_DAY] = 0
        t[Calendar.MINUTE] = 0
        t[Calendar.SECOND] = 0
        t[Calendar.MILLISECOND] = 0
        return t.timeInMillis
    }

    /**
     * [time]当天（次日）的0点时刻的时间戳
     * 如果[time]的时刻为0点，取[time]当天的0点
     * 如果[time]不是0点，取[time]次日的0点
     */
    private fun tomorrowOClock(time: Calendar): Long {
        val t = time.clone() as Calendar
        t[Calendar.HOUR_OF_DAY] = 0
        t[Calendar.MINUTE] = 0
        t[Calendar.SECOND] = 0
        t[Calendar.MILLISECOND] = 0
        if (t.timeInMillis < time.timeInMillis) {
            t.add(Calendar.DAY_OF_YEAR, 1)
        }
        return t.timeInMillis
    }

    /**
     * 两个时刻之间相差多少天。
     */
    fun daySwitchesBetween(
        time1: Calendar,
        time2: Calendar
    ): Int {
        // Counts the full 24-hour spans between the two instants, then adds one when time1 lies
        // nearer to its next midnight than time2 does. Example: 23:00 and then 01:00 the next day
        // is 0 full days plus 1, so 1. A time1 exactly at midnight has distance 0, so 00:00 to
        // 10:00 on the same day also gives 1.
        val timeStamp1 = time1.timeInMillis
        val timeStamp2 = time2.timeInMillis
        // 按两个时刻距各自次日0点的时长补足跨越的天数
        val ceil =
            if (tomorrowOClock(time1)
                - timeStamp1 < tomorrowOClock(time2)
                - timeStamp2
            ) 1 else 0
        return ((timeStamp2 - timeStamp1) / (1000 * 60 * 60 * 24)).toInt() + ceil
    }

    /**
     * 获取时间戳所代表时刻在本天的刻度偏移
     */
    fun calculateStepOffset(
        startDate: Calendar,
        selectedDate: Calendar,
        minutesInterval: Int
    ): Int {
        if (!isAtStartDay(
                startDate,
                selectedDate
            )
        ) return 0
        val hour = startDate[Calendar.HOUR_OF_DAY]
        val minute = startDate[Calendar.MINUTE]
        val stepPerHour = 60 / minutesInterval
        var stepOffset = hour * stepPerHour
        // Partial intervals round up: a start of 10:20 with 15-minute steps gives 10*4 + 2 = 42. A
        // minutesInterval of 0 makes the division throw ArithmeticException.
        stepOffset += (minute / minutesInterval + if (minute % minutesInterval > 0) 1 else 0) * minutesInterval / minutesInterval
        return stepOffset
    }

    /**
     * 计算时间戳所代表时刻在本天的刻度位置
     */
    fun calculateStep(date: Calendar, minutesInterval: Int): Int {
        // Minutes since midnight divided by the interval, rounded down: 12:05 with 15 minutes
        // gives 725 / 15 = 48.
        return (date[Calendar.HOUR_OF_DAY] * 60 + date[Calendar.MINUTE]) / minutesInterval
    }

    // 计算时间戳所代表时刻的刻度位置，与[startDate]同一天时从[startDate]起算
    fun calculateStep(
        startDate: Calendar, toDate: Calendar, minutesInterval: Int
    ): Int {
        val hour: Int
        val minute: Int
        if (isAtStartDay(
                startDate,
                toDate
            )
        ) {
            // On the start day the step is counted from the start time: start 10:20, end 12:05,
            // 15-minute steps gives 105 / 15 = 7.
            hour = toDate[Calendar.HOUR_OF_DAY] - startDate[Calendar.HOUR_OF_DAY]
            minute =
                toDate[Calendar.MINUTE] - startDate[Calendar.MINUTE]
        } else {
            // On any other day the step counts from midnight.
            hour = toDate[Calendar.HOUR_OF_DAY]
            minute = toDate[Calendar.MINUTE]
        }
        // On the start day minute can be negative, but it still combines correctly with hour:
        // 10:50 to 12:05 gives 2*60 - 45 = 75, so step 5 at 15 minutes.
        return (hour * 60 + minute) / minutesInterval
    }

    /**
     * 比较两个时间的大小关系
     *
     * @return 较大者为time1，返回1；较大者是time2，返回-1。
     */
    fun compare(
        time1: Calendar,
        time2: Calendar
    ): Int {
        val t1: Long = time1.timeInMillis
        val t2: Long = time2.timeInMillis

        // Equal instants give 0.
        return if (t1 == t2) 0 else if (t1 > t2) 1 else -1
    }

    /**
     * 判断指定时间[calendar]是否是今天
     */
    fun isToday(calendar: Calendar): Boolean {
        val today: Calendar = getCurrentTime()
        return today[Calendar.YEAR] == calendar[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * 判断指定时间戳[time]是否是今天
     */
    fun isToday(time: Long?): Boolean {
        // A null timestamp is never today; a non-null value is read as milliseconds in the default
        // time zone.
        if (time == null) return false
        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        return isToday(calendar)
    }

    /**
     * Created on the first call to time() with the locale current at that moment, and reused on
     * every later call.
     */
    private var HHmm: SimpleDateFormat? = null
    fun time(calendar: Calendar): String? {
        if (HHmm == null) {
            HHmm = SimpleDateFormat("HH:mm", Locale.getDefault())
        }
        return HHmm!!.format(calendar.time)
    }

    /**
     * 当前时刻
     */
    fun getCurrentTime(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * 获得公元1年1月1日的日期
     */
    fun get0Day(): GregorianCalendar? {

        // Months are zero-based, so 0 is January.
        return GregorianCalendar(1, 0, 1)
    }

    /**
     * 返回公历星期几的日期。
     */
    fun date(calendar: Calendar): String? {
        val strBuilder =
            StringBuilder(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()))
        // Only an exact match with Locale.CHINA gets the day number followed by 日; every other
        // locale gets a space before the number.
        if (Locale.getDefault() == Locale.CHINA) {
            strBuilder.append(calendar[Calendar.DAY_OF_MONTH]).append('日')
        } else {
            strBuilder.append(' ').append(calendar[Calendar.DAY_OF_MONTH])
        }
        strBuilder.append(' ')
            .append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()))
        return strBuilder.toString()
    }

    /**
     * 日期 转换为 时间戳
     * @param date_str 日期字符串
     * @param format 日期格式
     * @return 时间戳，解析失败返回0
     */
    fun date2TimeStamp(date_str: String?, format: String? = "yyyy-MM-dd HH:mm:ss"): Long {
        // A null or unparsable date_str, or a null or invalid format, throws inside the try, so
        // the method prints the stack trace and returns 0.
        try {
            val sdf = SimpleDateFormat(format)
            return sdf.parse(date_str).time
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 将长时间格式时间转换为字符串 yyyy-MM-dd HH:mm:ss
     */
    fun timeStamp2Date(seconds: Long, format: String? = null): String {
        var format = format
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        // The value is passed to Date as milliseconds since the epoch and formatted in the default
        // time zone.
        return SimpleDateFormat(format).format(Date(seconds))
    }
}
