/*
 * Receives JPush SDK callbacks and mostly just logs them. Two paths do real work. An incoming
 * custom message is turned by LocalNotifyUtils into a local notification and posted through
 * PushLocalNotifyManager. A tapped notification has its extras JSON parsed into LocalNotifyExtras
 * and handed to LocalNotifyUtils.executiveInstruction. Connection, command and settings-check
 * events are ignored, and tag, alias and mobile-number results go to the base class.
 */
package com.zx.jpush.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zx.box.log.BLog
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.notity.PushLocalNotifyManager
import com.zx.jpush.utils.LocalNotifyUtils

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        BLog.d("onMultiActionClicked >>> ")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
    }

    override fun onRegister(context: Context, registrationId: String) {
        // The registration ID is only logged; nothing here stores it or sends it to the server.
        BLog.d("jiguang-registrationId == $registrationId")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        BLog.d("onMessage >>> $customMessage")
        // The block receives the JPushLocalNotification built from the message and posts it with
        // this receiver's context rather than the app-wide default.
        LocalNotifyUtils.cMsg2LocalNotify(customMessage) {
            // 发送本地通知
            PushLocalNotifyManager.sendLocalNotify(context, it)
        }
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageArrived >>> $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageDismiss >>> ")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        BLog.d("onNotifyMessageOpened >>> $message")
        // A null extras string or malformed JSON yields null extras, and no instruction runs.
        val localNotifyExtras: LocalNotifyExtras? = try {
            // A new Gson instance is created on every tap, and the result is null-checked because
            // Gson also returns null for an empty extras string.
            Gson().fromJson(
                message.notificationExtras,
                LocalNotifyExtras::class.java
            )
        } catch (e: JsonParseException) {
            null
        }
        localNotifyExtras?.let { LocalNotifyUtils.executiveInstruction(it) }

    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        // Each of these four overrides only delegates to JPushMessageReceiver, which keeps the
        // SDK's default handling.
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
    }

}
