package com.zx.box.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.init.service.UserTokenService

/**
 * Hands the cached login to the network layer.
 */
@Route(path = "/network_module/service/token")
class UserTokenServiceImpl : UserTokenService {

    override fun init(context: Context) {
    }

    override fun getToken(): String =
        CacheManager.getUserInfoCache().getUserInfo()?.token ?: ""

    override fun getVisitorToken(): String =
        CacheManager.getUserInfoCache().getVisitorInfo()?.visitorToken ?: ""

    override fun getUserId(): Long = UserInfoUtils.getUserId()
}
