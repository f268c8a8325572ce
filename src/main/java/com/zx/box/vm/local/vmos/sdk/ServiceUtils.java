/*
 * Builds a silent, ongoing notification and either posts it or uses it to put a service in the
 * foreground. Both public methods first ensure the channel exists on API 26 and later. Both also
 * use channelId.hashCode() as the notification id, so calling notifyForeground with the same
 * channel id replaces the notification that startForeground showed.
 */
package com.zx.box.vm.local.vmos.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.jetbrains.annotations.NotNull;

public class ServiceUtils {

    private static Notification createForegroundNotification(
            @NotNull Service service,
            @NotNull String channelId,
            @NotNull String channelName,
            int iconRes,
            @NotNull String contentText
    ) {
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored. This runs on every call, and re-creating a channel with an existing id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // An empty pattern, disabled vibration and a null sound make the channel silent; the
            // builder's setVibrate(null) and setSound(null) do the same on versions without
            // channels.
            channel.setVibrationPattern(new long[0]);
            channel.setSound(null, null);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }


        // The content text is used as the title, not the body; ongoing and no auto cancel keep the
        // notification from being swiped or tapped away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channelId)
                .setVibrate(null)
                .setSound(null)
                .setSmallIcon(iconRes)
                .setContentTitle(contentText)
                .setAutoCancel(false)
                .setOngoing(true);

        Notification notification = builder.build();
        return notification;
    }


    public static void notifyForeground(
            @NotNull Service service,
            @NotNull String channelId,
            @NotNull String channelName,
            int iconRes,
            @NotNull String contentText
    ) {
        NotificationManager systemService = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id comes from the channel id's hash, for example channel id "a" gives id 97,
        // matching the id startForeground uses.
        systemService.notify(
                channelId.hashCode(), createForegroundNotification(
                        service, channelId, channelName, iconRes, contentText
                )
        );
    }


    public static void startForeground(
            @NotNull Service service,
            @NotNull String channelId,
            @NotNull String channelName,
            int iconRes,
            @NotNull String contentText
    ) {
        // Uses the same hash-based id as notifyForeground, so later notify calls update this
        // notification instead of adding another.
        service.startForeground(channelId.hashCode(), createForegroundNotification(service, channelId, channelName, iconRes, contentText));
    }

}
