/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so subclasses
 * override only the events they need. isForeground is an open hook that returns false unless a
 * subclass overrides it.
 */
package com.zx.box.common.other

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *  作用: Activity生命周期的监听
 */
open class ActivityLifecycleWrapCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    open fun isForeground(): Boolean {
        return false
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
