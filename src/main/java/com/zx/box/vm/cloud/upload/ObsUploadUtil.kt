/*
 * Small helpers for the upload flow: a key kept in MMKV storage, a scaled, base64-encoded icon of
 * a package or APK, and the id of the current user or visitor.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.UserInfoUtils

object ObsUploadUtil {

    fun aesKey(): String {
        val uuid = UUIDUtil.generateId()
        // A fresh id is passed as the default and whichever value is used is written back, so
        // later calls keep returning the stored key.
        var cachedUUID = MMKVUtils.getString("key_upload_bucket_aes", uuid)
        if (cachedUUID != null) {
            MMKVUtils.setString("key_upload_bucket_aes", cachedUUID)
        } else {
            MMKVUtils.setString("key_upload_bucket_aes", uuid)
        }
        return cachedUUID ?: uuid
    }

    fun base64Icon(packageName: String?, apkPath: String?): String {
        val packageIcon = PackageUtil.getPackageIcon(AppCore.appContext, packageName, apkPath)
        // Yields an empty string when no icon is found or encoding returns null.
        return if (packageIcon != null) {
            BitmapUtil.toBase64(BitmapUtil.getZoomImage(packageIcon, 30.0)) ?: ""
        } else {
            ""
        }
    }

    fun userId(): Long? {
        // Logged-in users give their account id, others their visitor id; null if the cache holds
        // neither.
        return if (UserInfoUtils.isLogin()) {
            CacheManager.userInfoCache.getUserInfo()?.id
        } else {
            CacheManager.userInfoCache.getVisitorInfo()?.id
        }
    }
}
