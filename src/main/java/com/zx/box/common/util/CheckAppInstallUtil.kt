package com.zx.box.common.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object CheckAppInstallUtil {
    fun checkWeiXinInstalled(context: Activity): Boolean {
        return try {
            val packageManager = context.packageManager
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are
            // the ones a plain startActivity of this intent would reach.
            val pinfo = packageManager
                .queryIntentActivities(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("weixin://")
                }, PackageManager.MATCH_DEFAULT_ONLY)
            pinfo.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
