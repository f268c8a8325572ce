/*
 * Application subclass that registers one lifecycle callback object on creation and removes it on
 * termination. Its only added behavior happens on resume: when the resumed activity is either
 * one-tap login authorization screen, its whole window decor view is handed to AutoLoginUtils to
 * recolor the login button text.
 */
package com.welmeza.app

import android.app.Activity
import android.os.Bundle
import cn.jiguang.verifysdk.activity.BaseActivity
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.welmeza.utils.AutoLoginUtils
import com.zx.box.AppApplication
import com.zx.box.common.other.ActivityLifecycleWrapCallbacks

class TwyApplication : AppApplication() {

    val twyActivityLifecycleCallbacks = object : ActivityLifecycleWrapCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            super.onActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            //一键登录授权页面，获取其根布局为登录按钮文字设置渐变色
            if (activity is BaseActivity || activity is GenLoginAuthActivity) {
                // This runs on every resume of those screens, so the gradient is applied again
                // each time the screen returns to the front.
                AutoLoginUtils.setAutoLoginViewGradationColor(activity.window.decorView)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(twyActivityLifecycleCallbacks)
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(twyActivityLifecycleCallbacks)
    }
}
