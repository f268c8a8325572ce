/*
 * Wraps a permission request so callers pass two lambdas instead of an OnPermissionCallback, and
 * also answers whether permissions are already granted. The one shared instance is built in the
 * nested Holder object when the companion first reads it, and is reachable as instance from Kotlin
 * and through getInstance() from Java. check picks the request builder by activity type and
 * forwards each callback result unchanged to the matching lambda.
 */
package com.zx.box.common.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zx.box.common.permission.custom.CustomXXPermissions

class PermissionManager private constructor() {
    companion object {
        /**
         * Renames the property getter because the explicit getInstance() below would otherwise
         * share its JVM name.
         */
        @get:JvmName("instanceValue")
        val instance: PermissionManager = Holder.INSTANCE

        @JvmStatic
        fun getInstance(): PermissionManager = instance

        object Holder {
            val INSTANCE = PermissionManager()
        }
    }

    /**
     * The default lambdas ignore their arguments, so a caller can pass only the branch it cares
     * about.
     */
    fun check(
        activity: Activity?,
        manifest: Array<String>,
        success: (granted: List<String>, all: Boolean) -> Unit = { _, _ -> },
        denied: (denied: List<String>, never: Boolean) -> Unit = { _, _ -> }
    ) {
        // Only a FragmentActivity goes through XXPermissions; every other value, null included, is
        // handed to CustomXXPermissions.
        if (activity is FragmentActivity) {
            XXPermissions.with(activity).permission(manifest)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        denied.invoke(permissions, never)
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        success.invoke(permissions, all)
                    }
                })
        } else {
            CustomXXPermissions.with(activity).permission(manifest)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        denied.invoke(permissions, never)
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        success.invoke(permissions, all)
                    }
                })
        }

    }

    /**
     * Passes the vararg array straight to XXPermissions.isGranted and returns its answer.
     */
    fun checkGranded(activity: FragmentActivity?, vararg manifest: String): Boolean {
        return XXPermissions.isGranted(activity, manifest)
    }
}
