/*
 * Stand-in for JPush's cn.jpush.android.api.NotificationMessage (push SDK). This is a stand-in, not
 * the library: a notification message; only local notifications the app posted come back as one, when tapped.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    public NotificationMessage() {
    }

    public static NotificationMessage fromIntent(android.content.Intent intent) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return m;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
