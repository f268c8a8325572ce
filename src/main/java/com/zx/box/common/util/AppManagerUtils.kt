package com.zx.box.common.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 手机厂商判断与系统设置页跳转
 */
object AppManagerUtils {

    private fun brandIs(vararg names: String): Boolean {
        val brand = Build.BRAND?.lowercase() ?: ""
        val manufacturer = Build.MANUFACTURER?.lowercase() ?: ""
        return names.any { brand == it || manufacturer == it }
    }

    @JvmStatic fun isHuawei(): Boolean = brandIs("huawei")
    @JvmStatic fun isHonor(): Boolean = brandIs("honor")
    @JvmStatic fun isXiaomi(): Boolean = brandIs("xiaomi", "redmi")
    @JvmStatic fun isOPPO(): Boolean = brandIs("oppo", "realme")
    @JvmStatic fun isVIVO(): Boolean = brandIs("vivo")
    @JvmStatic fun isIqoo(): Boolean = brandIs("iqoo")
    @JvmStatic fun isSamsung(): Boolean = brandIs("samsung")
    @JvmStatic fun isOnePlus(): Boolean = brandIs("oneplus")
    @JvmStatic fun isNubia(): Boolean = brandIs("nubia")
    @JvmStatic fun isBlackshark(): Boolean = brandIs("blackshark")
    @JvmStatic fun isLeTV(): Boolean = brandIs("letv", "leeco")

    /**
     * Honor systems hide the wireless debugging switch, so the local VM guide takes its other path
     * there.
     */
    @JvmStatic
    fun isWifiDebugHide(): Boolean = isHonor()

    /** 应用详情页 */
    @JvmStatic
    fun goAppDetailSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        start(context, intent)
    }

    /** 华为/荣耀 启动管理, falling back to the app details page. */
    @JvmStatic
    fun goHuaWeiManager(context: Context) {
        val intent = Intent()
        intent.component = ComponentName(
            "com.huawei.systemmanager",
            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
        )
        if (!start(context, intent)) goAppDetailSetting(context)
    }

    /** 小米 自启动管理, falling back to the app details page. */
    @JvmStatic
    fun gotoManagerSetting(context: Context) {
        val intent = Intent()
        intent.component = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
        if (!start(context, intent)) goAppDetailSetting(context)
    }

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
