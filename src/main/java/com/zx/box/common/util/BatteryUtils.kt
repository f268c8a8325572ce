/*
 * Opens a settings screen where battery or background limits on this app can be lifted.
 * gotoBatterySetting picks a vendor path from the AppManagerUtils checks, and the first match
 * wins. When a vendor screen cannot be launched, the code falls back to
 * isIgnoringBatteryOptimizations, which uses the standard Android request to ignore battery
 * optimizations. Every launch adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity,
 * because starting an activity from a non-Activity context requires it.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager

import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.util.toast.ToastUtil

/**
忽略电池优化
 */
object BatteryUtils {
    /**
     * The default context is the application, so every launch takes the new-task path; the Boolean
     * returned by the final branch is discarded.
     */
    fun gotoBatterySetting(context: Context = AppCore.application()) {
        when {
            AppManagerUtils.isHuawei() || AppManagerUtils.isHonor() -> {
                AppManagerUtils.goHuaWeiManager( context)
            }
            AppManagerUtils.isXiaomi() -> {
                goXiaomiGodModeSetting(context)
            }
            AppManagerUtils.isOPPO() -> {
                AppManagerUtils.goAppDetailSetting( context)
            }
            AppManagerUtils.isVIVO() -> {
                goVIVOSetting(context)
            }
            AppManagerUtils.isLeTV() -> {
                goLetvSetting(context)
            }
            else -> {
                isIgnoringBatteryOptimizations(context)
            }
        }
    }

    /**
     * 乐视的后台管理
     */
    private fun goLetvSetting(context: Context) {
        try {
            // showActivity uses its own default application context, not the one passed in; the
            // passed context is used only for the fallback.
            showActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
        } catch (e: Exception) {
            isIgnoringBatteryOptimizations(context)
        }
    }

    /**
     * vivo点击详情之后，点击后台高耗电弹出提示框
     */
    private fun goVIVOSetting(context: Context) {
        try {
            // Tries two vendor components in turn; if both launches throw, it falls back to the
            // standard battery request.
            showActivity("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity")
        } catch (e: Exception) {
            try {
                showActivity("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity")
            } catch (e: Exception) {
                isIgnoringBatteryOptimizations(context)
            }
        }
    }

    private fun goXiaomiGodModeSetting(context: Context) {
        try {
            val localIntent = Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY")
            localIntent.putExtra("package_name", context.packageName)
            // If BaseApplication.context is null, the !! throws, and the catch below opens the app
            // details screen instead.
            localIntent.putExtra("package_label", context.applicationInfo?.loadLabel(BaseApplication.context?.packageManager!!).toString())
            if(context !is Activity) {
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(localIntent)
        } catch (e: Exception) { //其他
            AppManagerUtils.goAppDetailSetting(context)
        }
    }

    /**
     * Launches an explicit component; if that activity does not exist, startActivity throws, and
     * the callers rely on this to fall back.
     */
    private fun showActivity(packageName: String, activityDir: String, context: Context = AppCore.application()) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        if(context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Returns true when the app is already exempt or the device runs below API 23 (M), and false
     * when it had to open a settings screen; when already exempt, it shows a toast instead.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        var isIgnoring = false
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            if (!isIgnoring) {
                try {
                    val pkg: String? = context.packageName
                    // Asks the system to exempt this app's own package by passing a "package:" URI
                    // built from the package name.
                    @SuppressLint("BatteryLife") val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:$pkg"))
                    if(context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (ignored: Exception) {
                    // The fallback list screen is opened only if some activity resolves it, so
                    // this branch does not throw a second launch exception.
                    val intent = Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                    val resolveInfo = context.packageManager.resolveActivity(intent, 0)
                    if(context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    if (resolveInfo != null) {
                        context.startActivity(intent)
                    }
                }
            } else {
                ToastUtil.toastWithTime(msg = "您已开启电池优化")
            }
        } else {
            // Battery optimization does not exist before M, so the app is reported as already
            // ignoring it.
            isIgnoring = true
        }
        return isIgnoring
    }
}
