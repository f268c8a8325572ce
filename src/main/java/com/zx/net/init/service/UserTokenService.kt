package com.zx.net.init.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider (/network_module/service/token) through which the network layer reads the
 * current login: the token headers and the user id.
 */
interface UserTokenService : IProvider {

    /** Token of the logged-in user, "" when nobody is logged in. */
    fun getToken(): String

    /** Token of the visitor account, "" when there is none. */
    fun getVisitorToken(): String

    /** Id of the logged-in user, 0 when nobody is logged in. */
    fun getUserId(): Long
}
