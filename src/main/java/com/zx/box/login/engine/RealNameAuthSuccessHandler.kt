/*
 * On real-name success, updates the cached user through RealNameAuthUserInfoUpdater, which sets
 * isRealName to 1 on a non-null user. It then calls block with true and sends the certification
 * success string to engine.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.R

/**
 * 描述：实名认证成功的回调
 *
 */
class RealNameAuthSuccessHandler(
    private val block: (isSuccess: Boolean) -> Unit,
    private val engine: BoxLoginEngine,
) : Function1<Any?, Unit> {
    override fun invoke(
        data: Any?
    ) {
        // 实名认证状态设置为 已实名
        CacheManager.userInfoCache.updateUserInfo(RealNameAuthUserInfoUpdater)
        block(true)

        // 认证成功
        engine.setSuccess(ResourceUtils.getString(R.string.login_certification_success_hint))
    }
}
