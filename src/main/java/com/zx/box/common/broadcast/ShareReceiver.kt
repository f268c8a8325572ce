/*
 * Handles a broadcast carrying the app chosen for a share: reads the shareType and activityId
 * extras (both default 0), posts them as a ShareDataVo on the COMMON_SHARE_SUCCESS bus event and
 * logs the chosen app, swallowing any exception.
 */
package com.zx.box.common.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.ShareDataVo
import com.zx.box.log.BLog

class ShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            //分享跳转到哪个应用
            val component: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                // EXTRA_CHOSEN_COMPONENT exists only from API 22, so older devices log a null
                // package and class.
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            else null
            val shareType = intent.getIntExtra("shareType", 0)
            val activityId = intent.getLongExtra("activityId", 0)
            // The event is posted whatever app was chosen; the component is used only in the log.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS().post(
                ShareDataVo(activityId, shareType)
            )
            BLog.d("packageName=${component?.packageName},className=${component?.className},shareType=${shareType},activityId=${activityId}")
        } catch (e: Exception) {
        }

    }

    companion object {
        const val ACTION_SHARE = "box.action.share"
    }
}
