/*
 * Screenshot-ready notifications for one or several phone IDs; both overloads default to no-op.
 */
package com.zx.engine.iInterface

import java.util.ArrayList

interface ScreenShotCallback {
    /**
     * 获取截屏后回调
     * */
    fun onScreenshotUpdate(phoneId: String) {}

    /**
     * 获取多个手机截屏后回调
     * */
    fun onScreenshotUpdate(phoneIds: ArrayList<String>){}
}
