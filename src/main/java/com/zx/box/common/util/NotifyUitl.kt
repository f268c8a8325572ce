package com.zx.box.common.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zx.box.common.R
import com.zx.box.common.broadcast.KeepLiveReceiver

/**
 * 常驻通知: the notification of the keep-alive service (GuardService) and its state flags.
 */
object NotifyUitl {

    private const val CHANNEL_ID = "box_keep_live"

    /** The keep-alive notification is showing. */
    @Volatile
    private var isShowAppNotify = false

    /** A foreground start of GuardService is under way. */
    @Volatile
    private var isStartForegroundService = false

    fun isShowAppNotify(): Boolean = isShowAppNotify

    fun setIsShowAppNotify(show: Boolean) {
        isShowAppNotify = show
    }

    fun isStartForegroundService(): Boolean = isStartForegroundService

    fun setIsStartForegroundService(start: Boolean) {
        isStartForegroundService = start
    }

    /**
     * The keep-alive notification; a tap sends KeepLiveReceiver.ACTION_CLICK_NOTIFY. Null when
     * notifications are off for the app.
     */
    fun getAppNotify(context: Context): Notification? {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        context.getString(R.string.common_keep_live_channel),
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }
        }
        val clickIntent = Intent(context, KeepLiveReceiver::class.java)
            .setAction(KeepLiveReceiver.ACTION_CLICK_NOTIFY)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(context.getString(R.string.common_keep_live_content))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    /**
     * Whether notifications are on for the app; when they are off, the app's notification
     * settings are opened so the user can switch them on.
     */
    fun checkNotificationPermission(context: Context): Boolean {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return true
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
        return false
    }
}
