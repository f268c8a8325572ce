/*
 * Handles the PendingIntents that the companion object builds, choosing a branch by intent action
 * alone. Three actions open system settings screens. The reply action reads the pair code typed
 * into a notification's RemoteInput and posts it on the BoxBus pair-code event. Callers must get
 * intents from getPendingIntent so that the action string matches an Action name.
 */
package com.zx.box.vm.local.service

import android.app.PendingIntent
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.vm.util.DeveloperUtil

class ReceivePairCodeInputService : Service() {

    /**
     * Each constant's name becomes the intent action in getIntent and is matched by name in
     * onStartCommand, so renaming a constant changes the routing string.
     */
    enum class Action {
        WIFI_LINK_ACTION,
        DEVELOP_ACTION,
        WIFI_DEBUG_ACTION,
        REPLY_ACTION,
    }


    override fun onBind(intent: Intent?) = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unmatched action falls through the when with only this log line.
        BLog.d(intent?.action)
        when(intent?.action) {
            Action.WIFI_LINK_ACTION.name -> {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service
                // context, not an Activity.
                startActivity(
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            Action.DEVELOP_ACTION.name -> {
                startActivity(
                    Intent("android.settings.SETTINGS").apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            Action.WIFI_DEBUG_ACTION.name -> {
                DeveloperUtil.gotoDeveloperOption(this)
            }
            Action.REPLY_ACTION.name -> {
                // This returns null when the intent carries no RemoteInput results.
                val results: Bundle? = RemoteInput.getResultsFromIntent(intent)
                // The key must equal the one the RemoteInput was built with, which is
                // remoteInputResultKey.
                val pairCode = results?.getCharSequence(
                    remoteInputResultKey
                ).toString()
                BLog.d("onStartCommand replyAction  pairCode: $pairCode")
                BoxBus.get().of(BoxBusVmEventISubject::class.java).run {
                    VM_PAIR_CODE_INPUT_EVENT().post(pairCode)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * Every action shares this request code, but the PendingIntents stay distinct because
         * their actions differ.
         */
        const val replyRequestId = 1

        const val remoteInputResultKey = "paring_code"

        /**
         * From Android 12 (S) a mutability flag is required, and it must be FLAG_MUTABLE so that
         * the system can fill in the RemoteInput reply.
         */
        private fun getFlags(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }


        private fun getIntent(context: Context, action: Action): Intent {
            val intent =
                Intent(context, ReceivePairCodeInputService::class.java).setAction(action.name)
            return intent

        }

        fun getPendingIntent(context: Context, action: Action): PendingIntent {
            return PendingIntent.getService(
                context,
                replyRequestId,
                getIntent(context, action),
                getFlags()
            )
        }
    }


}
