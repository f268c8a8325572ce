/*
 * Int codes for login state; 11 and 22 are the cloud-game counterparts of 1 and 2.
 */
package com.zx.box.common.burypoint

object UserOnlineType {
    /**
     * 登录
     */
    const val LOGIN = 1

    /**
     * 未登录
     */
    const val NOT_LOGIN = 2

    /**
     * 社区
     */
    const val BBS = 3

    /**
     * 云游戏登录
     */
    const val LOGIN_VM = 11

    /**
     * 云游戏未登录
     */
    const val NOT_LOGIN_VM = 22
}
