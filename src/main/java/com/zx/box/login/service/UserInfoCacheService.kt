/*
 * Exposes the user and visitor caches held by the UserInfoManager singleton as an ARouter
 * UserInfoCache service. Each call looks up the singleton again and holds no state of its own.
 */
package com.zx.box.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.cache.user.UserInfoCache
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.cache.UserInfoManager

@Route(path = "/login_module/service/user_info_cache")
class UserInfoCacheService : UserInfoCache {
    override fun init(context: Context) {
    }

    override fun clearUserInfo() {
        UserInfoManager.getInstance()
            .clearCache()
    }

    override fun clearVisitorInfo() {
        UserInfoManager.getInstance()
            .clearVisitorCache()
    }

    override fun getUserInfo(): UserInfoVo? {
        return UserInfoManager.getInstance()
            .userInfoVo
    }

    override fun getVisitorInfo(): UserInfoVo? {
        return UserInfoManager.getInstance()
            .visitorInfoVo
    }

    /**
     * The block edits the cached object in place, and that same object is then passed to
     * cacheUserInfo so the changes are stored; when no user is cached, null is passed to both.
     */
    override fun updateUserInfo(block: (UserInfoVo?) -> Unit) {
        val userInfo = getUserInfo()
        block.invoke(userInfo)
        UserInfoManager.getInstance()
            .cacheUserInfo(userInfo)
    }
}
