/*
 * Thin wrappers around JPushInterface's local-notification calls. The context defaults to
 * AppCore.appContext, so callers without an Activity can post, remove or clear notifications.
 */
package com.zx.jpush.notity

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.zx.box.base.utils.AppCore

object PushLocalNotifyManager {

    fun clearLocalNotify(context: Context = AppCore.appContext) {
        JPushInterface.clearLocalNotifications(context)
    }

    /**
     * The defaulted context comes first, so callers who omit it must pass notificationId by name.
     */
    fun removeLocalNotify(context: Context = AppCore.appContext, notificationId: Long) {
        JPushInterface.removeLocalNotification(context, notificationId)
    }

    fun sendLocalNotify(
        context: Context = AppCore.appContext,
        localNotification: JPushLocalNotification,
    ) {
        JPushInterface.addLocalNotification(context, localNotification)
    }

}
