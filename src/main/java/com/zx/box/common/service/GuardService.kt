/*
 * Foreground service that keeps the process alive. Each create, start and start-command call puts
 * the app notification in the foreground, records on NotifyUitl whether it is shown, and takes a
 * wake lock. While the service runs, it also listens for screen-off through a registered
 * KeepLiveReceiver. onDestroy undoes all of this: it unregisters the receiver, removes the
 * notification, clears the flag and releases the wake lock.
 */
package com.zx.box.common.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import com.zx.box.common.broadcast.KeepLiveReceiver
import com.zx.box.common.util.NotifyUitl
import com.zx.box.downloader.utils.WakeLockUtil

/**
 * 守护本地进程通过服务设置前台显示
 */
class GuardService : Service() {


    private fun startForeground() {
        synchronized(Integer.valueOf(12345168)) {
            // With a null notification the service never enters the foreground and the shown flag
            // is set false. The wake lock is taken in both cases.
            val notification = NotifyUitl.getAppNotify(this)
            notification?.let {
                // Reusing the fixed id on every call replaces the earlier notification instead of
                // adding another.
                startForeground(12345168, it)
                NotifyUitl.run {
                    setIsShowAppNotify(true)
                    setIsStartForegroundService(false)
                }
            } ?: kotlin.run {
                NotifyUitl.setIsShowAppNotify(false)
            }
            //此为申请唤醒锁，可以尝试去掉，可能会增加耗电
            WakeLockUtil.acquireHookWakeLock()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Registered while the keep-alive runs: screen-off is only delivered to registered receivers.
     */
    private val keepLiveReceiver = KeepLiveReceiver()

    override fun onCreate() {
        super.onCreate()
        startForeground()
        // Must stay paired with the unregister in onDestroy, because unregistering a receiver that
        // isn't registered throws IllegalArgumentException.
        registerReceiver(keepLiveReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(keepLiveReceiver)
        //结束前台服务，传true，同时移除通知弹框
        stopForeground(true)
        NotifyUitl.setIsShowAppNotify(false)
        WakeLockUtil.releaseHookWakeLock()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        startForeground()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. Each start command
     * posts the notification again and takes the wake lock again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground()
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Runs whenever this service's context stops any service the intent names. It clears the flag
     * and releases the wake lock before delegating.
     */
    override fun stopService(name: Intent?): Boolean {
        NotifyUitl.setIsShowAppNotify(false)
        WakeLockUtil.releaseHookWakeLock()
        return super.stopService(name)
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
    }
}
