/*
 * Logs the user out: clears the stored phone value and unbinds the device's JPush registration id
 * from the account when one exists. It then clears cached user info, posts LOGOUT_EVENT and may
 * open the main screen.
 */
package com.zx.box.mine.util

import cn.jpush.android.api.JPushInterface
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

object UserUtil {
    /**
     * Built on first use and shared by later unbind calls.
     */
    internal val pushRepository: PushRepository by lazy { PushRepository() }

    private fun accountUnBindJPush(isGoMain: Boolean, block: (Boolean) -> Unit) {
        val registrationId = JPushInterface.getRegistrationID(AppCore.appContext)
        BLog.d("accountUnBindJPush >>> registrationId = $registrationId")
        // Without a registration id there is nothing to unbind, so the server call is skipped.
        if (registrationId.isNullOrEmpty()) {
            block(true)
            CacheManager.userInfoCache.clearUserInfo()
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().post(true)
            if (isGoMain) {
                RouterHelper.Main.jump2Main(0)
            }
            return
        }
        // Every callback passes true, so a failed unbind looks like success to the caller.
        launchResult4(
            { pushRepository.accountUnBindJPush(registrationId) },
            { block(true) },
            {
                it.adapterUiFromResponseSingle2(
                    { block(true) },
                    { _, _ ->
                        block(true)
                    }
                )
            }
        )
        // Sits outside the callbacks, so local logout runs whatever the unbind result.
        CacheManager.userInfoCache.clearUserInfo()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().post(true)
        if (isGoMain) {
            RouterHelper.Main.jump2Main(0)
        }
    }

    fun logout(isGoMain: Boolean = true, block: (Boolean) -> Unit = {}) {
        MMKVUtils.setString("mine_phone", null)
        accountUnBindJPush(isGoMain, block)
    }
}
