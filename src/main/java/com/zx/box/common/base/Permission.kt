/*
 * Enumerates the runtime permissions the permission base classes can check, each pairing a
 * manifest permission string with a string resource id for its hint.
 */
package com.zx.box.common.base

import android.Manifest
import com.zx.box.common.R

enum class Permission(var permission: String, private val hint: Int) {
    INTERNET(Manifest.permission.INTERNET,R.string.permission_hint),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_hint),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_hint),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, R.string.permission_hint)
}
