/*
 * Maps the device brand to the package of that vendor's plugin app and finds the installed APK
 * path for it.
 */
package com.zx.box.vm.util

import android.os.Build
import com.zx.box.base.utils.PackageUtil
import java.util.Locale

/**
 * 插件工具类
 */
object PluginUtil {

    //根据不同的品牌设置不同的渠道插件
    private val branchMap : HashMap<String, String> = hashMapOf<String, String>().apply {
        put("huawei", "com.huawei.hwid")
        put("honor", "com.huawei.hwid")
        put("xiaomi", "com.xiaomi.gamecenter.sdk.service")
        put("redmi", "com.xiaomi.gamecenter.sdk.service")
        put("vivo", "com.vivo.sdkplugin")
        put("oppo", "com.nearme.gamecenter")
        put("oneplus", "com.nearme.gamecenter")
        put("realme", "com.nearme.gamecenter")
        put("samsung", "com.samsung.android.game.gamehome")
    }

    /**
     * Returns the map itself, not a copy, so any change made by a caller changes later lookups.
     */
    fun getBranchMap(): HashMap<String, String>{
        return branchMap
    }

    fun getPluginApkPath(): String? {
        var pluginApkPath : String? = null
        // Build.BRAND is lowercased with Locale.ROOT so it matches the lowercase keys whatever the
        // device locale is. For example, "Samsung" becomes "samsung".
        val model = Build.BRAND.lowercase(Locale.ROOT)
        val pluginPackageName = branchMap[model]
        if(pluginPackageName != null){
            val packageInfo = PackageUtil.getAppPackageInfo(pluginPackageName)
            pluginApkPath = packageInfo?.applicationInfo?.sourceDir
        }
        // Returns null when the brand has no mapping or no package info is found. Otherwise it
        // returns the installed APK's sourceDir.
        return pluginApkPath
    }
}
