/*
 * Sets up Bugly crash reporting and attaches device and user details to its reports. initBugly
 * builds a default user strategy, marks the device as not a development device and starts
 * reporting, then calls setParams. setParams can also be called again later to refresh these
 * key-value entries.
 */
package com.zx.box.common.util

import android.content.Context
import android.os.Build

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.tencent.bugly.crashreport.CrashReport
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.cache.CacheManager

object BuglyHelper {

    fun initBugly(context: Context) {
        val strategy = CrashReport.UserStrategy(context)
        CrashReport.setIsDevelopmentDevice(context, false)
        CrashReport.initCrashReport(
            context,
            "YOUR_BUGLY_APP_ID",
            false,
            strategy
        )
        setParams()
    }

    fun setParams() {
        CrashReport.putUserData(
            BaseApplication.context,
            "clientId",
            DevicePropertiesManager.clientId
        )
        CrashReport.putUserData(
            BaseApplication.context,
            "imei",
            DevicePropertiesManager.getIMEI(AppCore.context())
        )
        CrashReport.putUserData(
            BaseApplication.context,
            "oaid",
            DevicePropertiesManager.getOAID(AppCore.context())
        )
        CrashReport.putUserData(
            BaseApplication.context, "model", "${Build.BRAND}-${Build.MODEL}"
        )
        // If no user info is cached, the safe call yields null and toString turns it into the text
        // "null", so this value is never null.
        CrashReport.putUserData(
            BaseApplication.context, "userId", CacheManager.getUserInfoCache().getUserInfo()?.id.toString()
        )
        // Unlike userId, this value is null when no user info is cached.
        CrashReport.putUserData(
            BaseApplication.context, "phone", CacheManager.getUserInfoCache().getUserInfo()?.userName
        )
        CrashReport.putUserData(
            BaseApplication.context, "channel", BuildConfigHelper.getChannel()
        )
    }
}
