/*
 * Mutable state for a loading or prompt dialog: the loading flag, optional hint text, a request
 * code naming the operation, and an arbitrary payload.
 */
package com.zx.box.common.model

class LoadDialog(
    var isLoading: Boolean = false,
    var hint: String? = null,
    var requestCode: Int = 0,
    var data: Any? = null
) {
    /**
     * The codes are distinct but not contiguous, since 14 and 24 are unused, so handlers should
     * match on these constants.
     */
    object RequestCode {
        const val FLOOR_MANAGE = 1
        const val POST_RELEASE = 2
        const val COMMENT_POST = 3
        const val COMMENT_REPLY = 4
        const val SET_MASTER = 5
        const val JOIN_GUILD = 6
        const val REPORT = 7
        const val REPORT_REVIEW = 8
        const val SIGNIN = 9
        const val POST_DELETE = 10 //删除帖子
        const val COMMENT_DELETE = 11 //删除评论
        const val REPLY_DELETE = 12 //删除回复
        const val CREATE_GUILD = 13 //创建公会
        const val GIFT_RECEIVE = 15 //礼包领取
        const val POST_ERROR = 16 //文章错误
        const val COMMENT_ERROR = 17 //评论列表错误
        const val CHECK_APP_VERSION = 18 //检测版本
        const val LOAD_ERROR = 19 //加载失败
        const val SET_NICK_NAME = 20 // 设置昵称开关
        const val GIFT_GET_ERROR = 21 // 获取礼包失败
        const val FEEDBACK_SUCCESS = 22 // 反馈成功
        const val ADD_ORDER = 23 // 下单
        const val PRE_PAY = 25 // 预付款申请页面
        const val RECEIVE_CLOUD_EMPTY_STOCK = 26 // 空库存广告
        const val TOPIC_DELETE = 27 // 话题详情删除
    }
}
