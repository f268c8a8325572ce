package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.cache.user.TwUserInfoVo

/**
 * 说明: 小号管理服务
 */
interface TwAccountService : IProvider {

    /**
     * 说明: 获取小号信息
     */
    fun getTwUserInfo(): TwUserInfoVo?

    /**
     * 说明: 更新小号信息
     */
    fun updateTwUserInfo(block: (value: TwUserInfoVo) -> Unit)

    /**
     * 说明: 修改小号登录密码
     */
    fun changePassword(oldPassword: String, newPassword: String, success: () -> Unit, failure: (msg: String, errorCode: Int) -> Unit)
}
