package com.zx.box.common.util

import android.app.ActivityManager
import android.content.Context

/**
 * 前后台切换
 */
object SystemHelper {

    /** Whether the app [packageName] has a task whose top activity is in front. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isRunningForeground(context: Context?, packageName: String?): Boolean {
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = am.runningAppProcesses ?: return false
        return processes.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == packageName
        }
    }

    /** Brings the task of [packageName] to the front. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setTopApp(context: Context?, packageName: String?) {
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val task = am.getRunningTasks(100).firstOrNull { it.topActivity?.packageName == packageName } ?: return
        am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME)
    }
}
