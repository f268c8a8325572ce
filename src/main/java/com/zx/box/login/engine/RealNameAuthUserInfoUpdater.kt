package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * 描述：实名认证成功后更新本地缓存的用户信息
 *
 */
val RealNameAuthUserInfoUpdater: (UserInfoVo?) -> Unit = { vo ->
    vo?.isRealName = 1
}
