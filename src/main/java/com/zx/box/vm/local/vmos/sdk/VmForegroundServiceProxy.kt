package com.zx.box.vm.local.vmos.sdk

import android.content.Intent
import com.galtator.sdk.interfaces.ForegroundServiceProxy
import com.zx.box.vm.R

/**
 * The app's foreground service handed to the VM engine (VMOS.setForegroundServiceProxyClass in
 * BoxVmClient): the engine starts it while a VM runs, and it keeps the process in the foreground
 * with a silent, ongoing notification (ServiceUtils).
 */
class VmForegroundServiceProxy : ForegroundServiceProxy() {

    private fun goForeground() {
        try {
            ServiceUtils.startForeground(
                this,
                CHANNEL_ID,
                getString(R.string.vmlocal_foreground_channel),
                R.mipmap.ic_notification,
                getString(R.string.vmlocal_foreground_content)
            )
        } catch (e: Exception) {
            // Refused without notification permission; the service then runs as a plain one.
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        goForeground()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        goForeground()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    companion object {
        private const val CHANNEL_ID = "vm_foreground_service"
    }
}
