/*
 * Receives JPush callbacks and mostly logs them. LocalNotifyUtils turns custom messages into local
 * notifications, and PushLocalNotifyManager posts them. When a notification is opened, its extras
 * JSON is parsed into LocalNotifyExtras and handed back to LocalNotifyUtils to run its
 * instruction. The other callbacks log, defer to the superclass, or do nothing.
 */
package com.zx.jpush.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zx.box.log.BLog
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.notity.PushLocalNotifyManager
import com.zx.jpush.utils.LocalNotifyUtils

class MessageReceiverService : JPushMessageService() {

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        BLog.d("onMessage >>> $customMessage")
        // The conversion hands its result to this callback, so a notification is sent only if
        // cMsg2LocalNotify invokes the callback.
        LocalNotifyUtils.cMsg2LocalNotify(customMessage) { notify ->
            PushLocalNotifyManager.sendLocalNotify(context, notify)
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        //通知被点击
        BLog.d("onNotifyMessageOpened >>> $message")
        // A null extras string or malformed JSON yields null extras, and no instruction is
        // executed.
        val extras: LocalNotifyExtras? = try {
            // A new Gson instance is created on each click, and only JsonParseException is caught,
            // so any other exception thrown here propagates.
            Gson().fromJson(message.notificationExtras, LocalNotifyExtras::class.java)
        } catch (e: JsonParseException) {
            BLog.d("onNotifyMessageOpened >>> invalid extras")
            null
        }
        extras?.let { LocalNotifyUtils.executiveInstruction(it) }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        // TODO 多动作
        BLog.d("onMultiActionClicked >>> ")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageArrived >>> $message")

    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageDismiss >>> ")
    }

    /**
     * Connection state changes, command results and notification settings checks are ignored.
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
    }

    /**
     * The registration ID is only logged, not stored or sent anywhere in this class.
     */
    override fun onRegister(context: Context, registrationId: String) {
        BLog.d("jiguang-registrationId == $registrationId")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
    }

    /**
     * The tag, alias and mobile-number result callbacks only defer to the JPushMessageService
     * defaults.
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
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
