/*
 * Fragment counterpart of the permission base activity, with the same fields, result mapping and
 * request code 0, except that checkPermission only records which permissions are granted. A system
 * request is sent only from shouldShowPermissionPrompt when isAutoRequestPermission is overridden
 * to return true, or when a subclass calls requestPermissions itself after checkPermission has
 * filled the list.
 */
package com.zx.box.common.base

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zx.box.log.BLog

/**
 * 权限申请基类
 */
abstract class PermissionFragment : Fragment() {

    private val mPermissions: ArrayList<Permission> = ArrayList()
    private val mGrantedPermission: MutableList<Permission> = ArrayList()

    abstract fun onPermissionGranted(permission: Permission)

    abstract fun onPermissionDenied(permission: Permission)

    private fun toArray(permissions: ArrayList<Permission>): Array<String> {
        val p: ArrayList<String> = ArrayList()
        permissions.forEach {
            p.add(it.permission)
        }
        return p.toTypedArray()
    }

    /**
     * 是否自动申请权限
     */
    open fun isAutoRequestPermission(): Boolean {
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPermission(permissions: ArrayList<Permission>) {
        // Callers must be on API 23 or later; an empty list returns before the stored lists are
        // reset.
        if (permissions.isEmpty()) return
        mPermissions.clear()
        mPermissions.addAll(permissions)
        mGrantedPermission.clear()
        // context!! throws if the fragment is not attached to a context when this runs.
        permissions.forEach {
            when {
                (ContextCompat.checkSelfPermission(
                    context!!,
                    it.permission
                ) == PackageManager.PERMISSION_GRANTED) -> {
                    mGrantedPermission.add(it)
                }
                // Permissions that are neither granted nor in the rationale case fall through
                // without any action here.
                shouldShowRequestPermissionRationale(it.permission) -> {
                    shouldShowPermissionPrompt(it)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    open fun shouldShowPermissionPrompt(permission: Permission) {
        BLog.i("当前未获得权限，应说明应用需要申请权限：${permission.permission}")
        if (isAutoRequestPermission()) {
            requestPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) return
        for (i in permissions.indices) {
            Permission.values().forEach {
                if (it.permission == permissions[i]) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(it)
                    } else onPermissionDenied(it)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPermissions() {
        // Sends everything from the last checkPermission call except entries found granted; the
        // answer comes back through onRequestPermissionsResult.
        mPermissions.removeAll(mGrantedPermission)
        requestPermissions(toArray(mPermissions), 0)
    }

}
