package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 获取消息通知配置信息
 */
@Keep
class GetAdConfigVo {
    /**
     * 公告ID
     */
    var activityId: Long = 0L

    /**
     * 公告图片
     */
    var pic: String = ""

    /**
     * 跳转链接
     */
    var jumpLink: String = ""

    /**
     * 分享类型
     */
    var shareType: Int = 0

    /**
     * 分享图片
     */
    var sharePic: String = ""

    /**
     * 分享语
     */
    var shareHint: String = ""
}
