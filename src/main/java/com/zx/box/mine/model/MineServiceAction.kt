package com.zx.box.mine.model

/**
 * 我的页面 服务圈事件
 */
object MineServiceAction {
    /**
     * 实名认证
     */
    const val CERTIFICATION = 1

    /**
     * 兑换绑手机
     */
    const val EXCHANGE_BIND_PHONE = 2

    /**
     * 领取记录
     */
    const val GET_RECORD = 3

    /**
     * 下载列表
     */
    const val DOWNLOAD_LIST = 4


    /**
     * 用户等级
     */
    const val USER_GRADE = 5

    /**
     * 成长任务
     */
    const val GROW_TASK = 6

    /**
     * 积分商城
     */
    const val INTEGRAL_MALL = 7

    /**
     * 我的公会
     */
    const val MY_GUILD = 8

    /**
     * 反馈
     */
    const val FEEDBACK = 9

    /**
     * 联系客服
     */
    const val CONTACT_SERVICE = 10

    /**
     * 我的卡框
     */
    const val MY_FRAME = 11

    /**
     * 我的消息
     */
    const val MY_MESSAGE = 12

    /**
     * 我要分享
     */
    const val MY_SHARE = 13

    /**
     * 账号交换
     */
    const val ACCOUNT_SWAP = 14

    /**
     * 换绑云手机
     */
    const val CLOUD_PHONE_EXCHANGE = 15

    /**
     * 手机换绑中心
     */
    const val PHONE_CHANGE_BINDING = 16

    /**
     * 游戏实名认证
     */
    const val REAL_NAME_CERTIFICATION = 17

    /**
     * 盒子VIP
     */
    const val BOX_VIP = 18
}
