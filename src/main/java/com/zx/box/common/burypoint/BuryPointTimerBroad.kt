/*
 * Runs the reporting timers from a broadcast receiver. Any received intent calls checkTimerTask,
 * which queues the first message of each of four jobs unless one is already pending. The shared
 * companion handler runs a job, catches its exceptions, then re-posts the same message with a
 * delay, so each job keeps repeating on that handler. The handler binds to Looper.myLooper() when
 * the companion is first used, so that first use must happen on a thread that has a looper.
 */
package com.zx.box.common.burypoint

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.VMUtils

class BuryPointTimerBroad : BroadcastReceiver() {

    companion object {
        private const val ACTION_BURY_REPORT = 1
        private const val ACTION_ONLINE_TIMES_CHECK = 3
        private const val ACTION_ONLINE_TIMES_REPORT = 4
        private const val ACTION_APP_GAME_REPORT = 5
        /**
         * Bound to the looper of whichever thread first loads the companion; on a thread with no
         * looper, the !! throws.
         */
        val handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    ACTION_BURY_REPORT -> {
                        // Dropping any queued copy first leaves at most one pending message per
                        // job, even when checkTimerTask and this handler have both posted one.
                        removeMessages(ACTION_BURY_REPORT)
                        try {
                            BuryPointUtils.reportServer()
                        } catch (e: Exception) {
                        }
                        // The next run comes after 5 minutes plus 0 to 600 seconds; a random 120
                        // gives (300 + 120) * 1000 = 420000 ms.
                        sendEmptyMessageDelayed(
                            ACTION_BURY_REPORT,
                            (5 * 60 + (0..600).random()) * 1000L
                        )
                    }

                    ACTION_ONLINE_TIMES_CHECK -> {
                        removeMessages(ACTION_ONLINE_TIMES_CHECK)
                        try {
                            OnlineTimeUtils.checkOnline(15)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The fixed 15-second period equals the 15 passed to checkOnline.
                        sendEmptyMessageDelayed(ACTION_ONLINE_TIMES_CHECK, 15 * 1000L)
                    }

                    ACTION_ONLINE_TIMES_REPORT -> {
                        removeMessages(ACTION_ONLINE_TIMES_REPORT)
                        try {
                            OnlineTimeUtils.reportServer()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The delay falls between 900 and 1800 seconds; a random 300 gives 1200000
                        // ms.
                        sendEmptyMessageDelayed(
                            ACTION_ONLINE_TIMES_REPORT,
                            (15 * 60 + (0..900).random()) * 1000L
                        )
                    }

                    ACTION_APP_GAME_REPORT -> {
                        removeMessages(ACTION_APP_GAME_REPORT)
                        try {
                            VMUtils.checkAppGameList()
                        } catch (e: Exception) {
                        }
                        // The delay falls between 60 and 120 seconds.
                        sendEmptyMessageDelayed(
                            ACTION_APP_GAME_REPORT,
                            (1 * 60 + (0..60).random()) * 1000L
                        )
                    }
                }
            }
        }


        /**
         * Safe to call repeatedly, since a job is started only when none of its messages is
         * queued, so repeated broadcasts do not stack timers.
         */
        fun checkTimerTask() {
            if (!handler.hasMessages(ACTION_BURY_REPORT)) {
                handler.sendEmptyMessageDelayed(ACTION_BURY_REPORT, 5 * 1000L)
            }
            if (!handler.hasMessages(ACTION_ONLINE_TIMES_CHECK)) {
                handler.sendEmptyMessageDelayed(ACTION_ONLINE_TIMES_CHECK, 15 * 1000L)
            }
            if (!handler.hasMessages(ACTION_ONLINE_TIMES_REPORT)) {
                handler.sendEmptyMessageDelayed(ACTION_ONLINE_TIMES_REPORT, 10 * 1000L)
            }
            if (!handler.hasMessages(ACTION_APP_GAME_REPORT)) {
                handler.sendEmptyMessageDelayed(ACTION_APP_GAME_REPORT, 5 * 1000L)
            }
        }

        /**
         * Reports online time and then bury points at once on the calling thread, apart from the
         * timed jobs.
         */
        fun reportServer() {
            OnlineTimeUtils.reportServer()
            BuryPointUtils.reportServer()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        checkTimerTask()
    }

}
