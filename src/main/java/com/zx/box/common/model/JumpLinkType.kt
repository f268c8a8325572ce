package com.zx.box.common.model

object JumpLinkType {
    const val FUNCTION = 1    // 功能类
    const val URL = 2   //外部链接
    const val POST = 3   //帖子
    const val GIFT = 4    //礼包
    const val URL_INTERNAL = 5    //外部链接 - 对应应用内打开
    const val TOPIC = 6           // 话题
    const val NONE = 7             // 无跳转
    const val GAME = 8             // 游戏
    const val POST_COLLECTION = 9             // 合集帖子
    const val FRAME_ICON = 10                 //头像框
    /**
     * Codes from 1001 up add user information to the site address; 1002 serves online customer
     * service.
     */
    const val WEB_URL = 1001                 //带用户信息的网站跳转
    const val WEB_URL_SERVICE = 1002                 //带用户信息的网站跳转 - 在线客服专用
}
