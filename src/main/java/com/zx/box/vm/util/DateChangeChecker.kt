/*
 * Polls the system date on a background Timer and calls a callback once each time the day of the
 * year changes.
 */
package com.zx.box.vm.util

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

object DateChangeChecker {
    /**
     * Set when the object is first used, so the first callback fires only after the day differs
     * from that starting day.
     */
    private var lastDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    private var timer: Timer? = null

    /**
     * The first check runs after 5 s and then every 5 s. The callback runs on the Timer's own
     * thread, not the main thread.
     */
    fun startChecking(onDayChanged: () -> Unit) {
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    if (currentDay != lastDayOfYear) {
                        lastDayOfYear = currentDay
                        onDayChanged()
                    }
                }
            }, 5000, 5000)
        }
    }

    fun stopChecking() {
        timer?.cancel()
        timer = null
    }
}
