package com.zx.jpush.bean

/**
 * 推送消息类型
 */
enum class PushNewsType(val value: Int) {
    /**
     * Codes start at 1, so look up by value, never ordinal; numbering differs from PushType.
     */
    NewGift(1),
    TelriBexOutOfDate(2),
    Feedback(3),
    Follow(4),
    Like(5),
    Reply(6),
    TelriBexError(7),
    TelriBexWarning(8),
    BBSPostTaboo(9),//BBS帖子被禁
    BBSPostMove(10),//BBS帖子
    BBSPostDelete(11),//BBS帖子被删除
    LocalLogcatUpload(12),//上传设备本地日志
    BackgroundPush(13),//后台push
    ActivityInfo(14),//平台活动信息推送
    MultipleLogUpload(15),//批量上传日志
    TeamMessageReminder(16)//团队消息提示
}
