/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push SDK, not served by Maven Central).
 * This is a stand-in, not the library: the device is never registered with a push service (empty
 * registration id). A local notification is posted through the NotificationManager; tapping it hands the
 * notification to the app's JPushMessageReceiver (onNotifyMessageOpened), as the SDK does.
 */
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    private static final List<JPushLocalNotification> localNotifications = new CopyOnWriteArrayList<>();

    private JPushInterface() {
    }

    /** Not registered with any push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** The receiver action the SDK delivers messages with; the app declares its JPushMessageReceiver for it. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_OPENED = "notification_opened";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    private static final String CHANNEL = "jpush_local";

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        if (notification == null) return;
        removeLocalNotification(context, notification.getNotificationId());
        localNotifications.add(notification);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_EVENT, EVENT_OPENED)
                .putExtra(EXTRA_MSG_ID, String.valueOf(notification.getNotificationId()))
                .putExtra(EXTRA_TITLE, notification.getTitle())
                .putExtra(EXTRA_ALERT, notification.getContent())
                .putExtra(EXTRA_EXTRA, notification.getExtras());
        int id = (int) notification.getNotificationId();
        PendingIntent tap = PendingIntent.getBroadcast(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        android.app.Notification.Builder b = Build.VERSION.SDK_INT >= 26
                ? new android.app.Notification.Builder(context, CHANNEL) : new android.app.Notification.Builder(context);
        nm.notify(id, b.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        for (JPushLocalNotification n : localNotifications) {
            if (n.getNotificationId() == notificationId) {
                localNotifications.remove(n);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) notificationId);
            }
        }
    }

    public static void clearLocalNotifications(Context context) {
        for (JPushLocalNotification n : localNotifications) removeLocalNotification(context, n.getNotificationId());
    }
}
