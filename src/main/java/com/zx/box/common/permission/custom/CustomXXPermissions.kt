package com.zx.box.common.permission.custom

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.zx.box.base.utils.AppCore

/**
 * XXPermissions' request chain for a plain Activity (or none): the callback gets what is granted
 * now; the missing permissions are asked for from [activity] when there is one, and reported as
 * denied (never = false).
 */
class CustomXXPermissions private constructor(private val activity: Activity?) {

    private val permissions = ArrayList<String>()

    fun permission(permissions: Array<String>): CustomXXPermissions {
        permissions.forEach { if (it !in this.permissions) this.permissions.add(it) }
        return this
    }

    fun request(callback: OnPermissionCallback?) {
        val context = activity ?: AppCore.context()
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED) {
                granted.add(it)
            } else {
                denied.add(it)
            }
        }
        if (denied.isNotEmpty() && activity != null) {
            ActivityCompat.requestPermissions(activity, denied.toTypedArray(), REQUEST_CODE)
        }
        if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) callback?.onDenied(denied, false)
    }

    companion object {
        const val REQUEST_CODE = 1025

        @JvmStatic
        fun with(activity: Activity?): CustomXXPermissions = CustomXXPermissions(activity)
    }
}
