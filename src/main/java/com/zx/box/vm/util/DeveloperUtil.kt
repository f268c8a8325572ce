/*
 * Reads the device's developer-option settings and opens the system developer settings screen.
 */
package com.zx.box.vm.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.zx.box.base.utils.AppCore

/**
 * 开发人员选项相关工具类
 */
object DeveloperUtil {

    /**
     * Reads the global developer-options flag, which defaults to 0 when it is absent. Only the
     * value 1 counts as on. Any exception is swallowed and the method returns false.
     */
    fun checkDeveloperSettingIsOpen(): Boolean {
        var isOpen = false
        try {
            val state: Int = Settings.Global.getInt(
                AppCore.context()
                    .getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            )
            if (state == 1) {
                isOpen = true
            }
        } catch (e: Exception) {

        }
        return isOpen
    }

    /**
     * 检查USB调试是否开启
     *
     * @return true 开 false关
     */
    fun checkUsbDebuggingIsOpen(): Boolean {
        // Reads the global ADB flag, which defaults to 0 when it is absent. Any value other than 1
        // returns false.
        val adb = Settings.Global.getInt(
            AppCore.context()
                .contentResolver, Settings.Global.ADB_ENABLED, 0
        )
        return adb == 1
    }

    /**
     * Works the same way as checkDeveloperSettingIsOpen, but reads the global setting named
     * "adb_wifi_enabled". A missing setting or an error gives false.
     */
    fun checkWDIsOpen(): Boolean {
        var isOpen = false
        try {
            val state: Int = Settings.Global.getInt(
                AppCore.context()
                    .getContentResolver(),
                "adb_wifi_enabled",
                0
            )
            if (state == 1) {
                isOpen = true
            }
        } catch (e: Exception) {

        }
        return isOpen
    }

    /**
     * Tries up to three ways to open developer settings. Each fallback runs only if the previous
     * startActivity threw. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. A
     * null context launches nothing, and since nothing throws, no fallback is tried.
     */
    fun gotoDeveloperOption(context: Context?) {
        try {
            var intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (ignore: Exception) {
            // The second attempt names the Settings component directly.
            try {
                val comp = ComponentName(
                    "com.android.settings",
                    "com.android.settings.DevelopmentSettings"
                )
                val intent = Intent()
                intent.component = comp
                intent.action = "android.intent.action.View"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            } catch (e1: Exception) {
                // The last attempt uses a settings action string, and any failure here is ignored.
                try {
                    val intent =
                        Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
