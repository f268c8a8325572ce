/*
 * ARouter provider contract for reading the cached user, changing it in a callback that gets it or
 * null, and clearing it, with matching visitor calls.
 */
package com.zx.box.common.cache.user

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * desc   : 用户信息缓存
 */
interface UserInfoCache : IProvider {

    fun getUserInfo(): UserInfoVo?

    /**
     * 更新数据, 使用 函数作用域获取对象
     */
    fun updateUserInfo(block: (UserInfoVo?) -> Unit)

    /**
     * 清完用户数据
     */
    fun clearUserInfo()

    fun getVisitorInfo(): UserInfoVo?

    fun clearVisitorInfo()

}
