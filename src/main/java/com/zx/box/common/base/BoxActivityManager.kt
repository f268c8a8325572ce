/*
 * Keeps weak references to a current FragmentActivity and to a separate CLogin activity, so
 * holding them does not keep either alive. Each getter returns null when nothing was set or the
 * activity was collected, and the CLogin one also after cleanCurrentCLoginActivity.
 */
package com.zx.box.common.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * ActivityManager 使用弱引用保存当前Activity，方便后续使用
 */
object BoxActivityManager {
    /**
     * 保存的Activity
     */
    private var currentActivityRef: WeakReference<FragmentActivity>? = null

    /**
     * JvmName renames the property getter to currentActivity, leaving the getCurrentActivity name
     * free for the function below, which returns the same value.
     */
    @get:JvmName("currentActivity")
    val currentActivity: FragmentActivity?
        get() = currentActivityRef?.get()
    private var currentCLoginActivity: WeakReference<Activity>? = null

    fun getCurrentActivity(): FragmentActivity? {
        return currentActivityRef?.get()
    }

    fun setCurrentActivity(activity: FragmentActivity) {
        currentActivityRef = WeakReference(activity)
    }

    fun getCurrentCLoginActivity(): Activity? {
        return currentCLoginActivity?.get()
    }

    fun setCurrentCLoginActivity(activity: Activity) {
        currentCLoginActivity = WeakReference(activity)
    }

    fun cleanCurrentCLoginActivity() {
        currentCLoginActivity = null
    }
}
