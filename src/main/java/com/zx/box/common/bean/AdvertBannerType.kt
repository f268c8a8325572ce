package com.zx.box.common.bean

/**
 * 广告位维护类
 */
object AdvertBannerType {
    /**
     * 启动页
     */
    const val APP_LAUNCHER = 1

    /**
     * 启动页（简化）
     */
    const val APP_LAUNCHER_SIMPLIFY = 4

    /**
     * 论坛详情页
     */
    const val BBS_ACTIVITY = 2

    /**
     * 云虚拟机分享页
     */
    const val VM_SHARE = 3

    /**
     * 游戏列表
     */
    const val GAME_LIST = 7

    /**
     * APP首页
     */
    const val HOMEPAGE_POPUP = 8

    /**
     * 本地虚拟机广告
     */
    const val LOCAL_VM_AD = 9
}
