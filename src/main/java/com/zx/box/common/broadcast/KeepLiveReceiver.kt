/*
 * Handles broadcasts by action: screen-off opens OnePixelActivity while GameUtils reports a
 * running VM, the custom notification-click action jumps to the main screen with argument 2, and
 * the time tick is matched but does nothing.
 */
package com.zx.box.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zx.box.base.utils.AppCore
import com.zx.box.common.activity.OnePixelActivity
import com.zx.box.common.util.GameUtils
import com.zx.box.common.util.RouterHelper

class KeepLiveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The !! assertion throws if the intent has no action; actions outside the three branches
        // are ignored.
        when (intent.action!!) {
            Intent.ACTION_TIME_TICK -> {
                //1分钟触发一次
            }
            Intent.ACTION_SCREEN_OFF -> {
                showOnePixelActivity()
            }
            ACTION_CLICK_NOTIFY -> {
                gotoHome()
            }
        }
    }

    private fun gotoHome() {
        RouterHelper.Main.jump2Main(2)
    }

    /**
     * 显示1个像素的界面
     */
    private fun showOnePixelActivity() {
        try {
            if (GameUtils.isVmRunning()) { //仅当虚拟机运行时才播放像素点开窗
                val intent = Intent(AppCore.application(), OnePixelActivity::class.java)
                // Started from the application context rather than an activity, so NEW_TASK is
                // required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppCore.application().startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        const val ACTION_CLICK_NOTIFY = "box.action.action_click_notify"
    }
}
