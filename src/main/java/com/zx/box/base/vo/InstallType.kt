/*
 * Immutable pair tying a package name to a PackageUtil.Type, compared by value.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

import com.zx.box.base.utils.PackageUtil

@Keep
data class InstallType(val packageName: String, val type: PackageUtil.Type)
