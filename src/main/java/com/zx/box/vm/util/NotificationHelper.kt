/*
 * Posts one custom-layout notification on its own channel, built from a RemoteViews layout.
 */
package com.zx.box.vm.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.zx.box.vm.R

class NotificationHelper(val context: Context) {

    private var mManager: NotificationManager? = null
    var instance : NotificationHelper? = null
    private lateinit var mBuilder: NotificationCompat.Builder

    //通知栏的渠道号
    private val mCustomNotificationId = 100001
    /**
     * This same channel id is used both to create the channel and to build the notification, so
     * the two must match.
     */
    private val mCustomChannelId = "100011"
    private val mCustomChannelName = "自定义通知"

    private var packageName : String = ""
    private var mFlag = PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * The NotificationManager and the package name are fetched once here. If the package lookup
     * fails, packageName stays empty and createNotificationForCustom does nothing.
     */
    init {
        mManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 获得包管理器
        val mPackageManager: PackageManager = context.getPackageManager()
        try {
            // 获得包信息
            val mPackageInfo = mPackageManager.getPackageInfo(context.packageName, 0)
            // 获得包名
            packageName = mPackageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * On API 26 and above the high-importance channel is created before posting. The same
     * RemoteViews serves as both the collapsed and the expanded content.
     */
    @SuppressLint("RemoteViewLayout")
    fun createNotificationForCustom() {
        if(packageName.isEmpty()){
            return
        }
        //判断是否是8.0Android.O
        if (Build.VERSION.SDK_INT >= 26) {
            //iMportance：是设置通知的重要程度
            val mChannel = NotificationChannel(
                mCustomChannelId, mCustomChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            mManager?.createNotificationChannel(mChannel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mFlag = PendingIntent.FLAG_IMMUTABLE
        }
        val contentView = RemoteViews(packageName, R.layout.vm_layout_cloud_upload_notice)
        mBuilder =
            NotificationCompat.Builder(context, mCustomChannelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_notification))
                .setAutoCancel(true)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
        // The id is fixed at 100001, so each call replaces the previous notification instead of
        // adding a new one. Auto-cancel removes it when tapped.
        mManager?.notify(mCustomNotificationId, mBuilder.build())
    }
}
