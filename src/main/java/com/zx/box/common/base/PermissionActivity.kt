/*
 * Base activity that checks a list of Permission values and asks the system for the ones not yet
 * granted. checkPermission records the list and the granted entries in shared fields, and
 * requestPermissions sends the rest with request code 0. onRequestPermissionsResult maps each
 * answer back to an enum value and calls onPermissionGranted or onPermissionDenied.
 */
package com.zx.box.common.base

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zx.box.log.BLog

/**
 * 描述：权限申请基类
 */
abstract class PermissionActivity : AppCompatActivity() {

    /**
     * Holds the list from the latest checkPermission call; before each request, entries found
     * granted are removed.
     */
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
        return true
    }

    /**
     * An empty list returns at once and leaves the previous request state untouched; below API 23
     * nothing is checked or requested.
     */
    fun checkPermission(permissions: ArrayList<Permission>) {
        if (permissions.isEmpty()) return
        mPermissions.clear()
        mPermissions.addAll(permissions)
        mGrantedPermission.clear()
        var needRequest = false
        permissions.forEach {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                when {
                    (ContextCompat.checkSelfPermission(this, it.permission) == PackageManager.PERMISSION_GRANTED) -> {
                        mGrantedPermission.add(it)
                    }
                    // When a rationale should be shown, the prompt hook runs and, by default here,
                    // requests immediately because isAutoRequestPermission returns true.
                    shouldShowRequestPermissionRationale(it.permission) -> {
                        shouldShowPermissionPrompt(it)
                    }
                    else -> {
                        // Once the pass is done, asks for everything in mPermissions except those
                        // seen granted.
                        needRequest = true
                    }
                }
            }
        }
        if (needRequest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions()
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
        // The request code is ignored and results are matched by permission string, so a string
        // outside the enum gets no callback; for example, READ_PHONE_STATE's string with
        // grantResults [PERMISSION_GRANTED] calls onPermissionGranted(READ_PHONE_STATE).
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
        // Drops entries already seen as granted, so only the outstanding permissions are sent.
        mPermissions.removeAll(mGrantedPermission)
        requestPermissions(toArray(mPermissions), 0)
    }

}
