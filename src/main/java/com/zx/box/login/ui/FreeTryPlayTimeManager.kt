package com.zx.box.login.ui

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.TimeUtils

/**
 * Keeps the daily free try-play time: the time used counts from zero again on each new day.
 */
class FreeTryPlayTimeManager private constructor() {

    /**
     * On the first call of a day, stores the day and resets the time used to 0.
     */
    fun freshFreeTryPlayTime() {
        val today = TimeUtils.getTodayDate()
        if (MMKVUtils.getString(KEY_DAY, "") != today) {
            MMKVUtils.setString(KEY_DAY, today)
            MMKVUtils.setLong(KEY_USED_TIME, 0L)
        }
    }

    companion object {
        private const val KEY_DAY = "free_try_play_day"
        private const val KEY_USED_TIME = "free_try_play_used_time"
        private val lazyInstance by lazy { FreeTryPlayTimeManager() }

        @JvmStatic
        fun getInstance(): FreeTryPlayTimeManager = lazyInstance
    }
}
