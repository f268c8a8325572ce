package com.zx.box.common.model

/**
 * 公告、banner、榜单功能入口
 */
object MessageFunctionType {
    //游戏详情
    const val GAME_DETAILS = 1
    //成长任务
    const val GROWTH_TASK = 2
    //公会
    const val GUILD = 3
    //头像框
    const val AVATAR_FRAME = 4
    //积分商城
    const val INTEGRAL_MALL = 5
    //意见反馈
    const val FEEDBACK = 6
    //VM取号
    const val VM_LOCAL = 7
    //VM开机
    const val VM_CLOUD = 8
    // VM购买
    const val VM_BUY_CLOUD = 9
    // 用户退出登录
    const val USER_LOGIN_OUT = 10
}
