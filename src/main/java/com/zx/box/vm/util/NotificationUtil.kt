/*
 * Checks whether notifications are allowed for the app or for one channel, and opens the app's
 * notification settings screen.
 */
package com.zx.box.vm.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.zx.box.log.BLog

object NotificationUtil {

    /**
     * A null context makes the !! throw. That exception is caught, so the method returns false
     * instead of crashing.
     */
    fun checkNotificationEnabled(context: Context?) : Boolean {
        var result = false
        try {
            result = NotificationManagerCompat.from(context!!).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获取指定渠道的状态
     */
    @RequiresApi(api = 26)
    fun checkNotificationsChannelEnabled(context: Context?, channelID: String): Boolean {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE)
                as? NotificationManager
        return notificationManager?.let {
            val channel = it.getNotificationChannel(channelID)
            channel?.importance != NotificationManager.IMPORTANCE_NONE
        } ?: false
    }

    /**
     * Picks the settings intent by API level. API 26 and above passes the package under the
     * provider extra key. API 21 to 25 passes the package name and uid under separate keys. Older
     * versions open the app details screen through a package: URI.
     */
    fun toNotificationSet(context: Context?) {
        try {
            val localIntent = Intent()
            when {
                Build.VERSION.SDK_INT >= 26 -> {
                    // android 8.0引导
                    localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                }
                Build.VERSION.SDK_INT >= 21 -> {
                    // android 5.0-7.0
                    localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    localIntent.putExtra("app_package", context?.packageName)
                    localIntent.putExtra("app_uid", context?.applicationInfo?.uid)

                }
                else -> {
                    // 其他
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", context?.packageName, null)
                }
            }
            // NEW_TASK is needed because the context may not be an Activity. With a null context
            // nothing is started. Launch failures are only logged.
            localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(localIntent)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }
}
