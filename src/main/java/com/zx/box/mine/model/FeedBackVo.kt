package com.zx.box.mine.model

/**
 * Feedback entry. status and isChecked start at 0, which is none of the codes listed on those
 * fields.
 */
class FeedBackVo {
    /**
     * 反馈id
     */
    var feedbackId:Long = 0

    /**
     * 状态
     * 1 待查看 2 待回复 3 已解决 4 不再处理
     */
    var status:Int = 0

    /**
     *查看状态
     * 1 未查看 2 已查看
     */
    var isChecked:Int = 0

    /**
     * 反馈内容
     */
    var content:String  = ""

    /**
     * 反馈图片列表
     */
    var picList: List<String>? = null

    /**
     * 反馈时间
     */
    var createTime:String = ""

    /**
     * 回复
     */
    var replyContent:String = ""

}
