package com.zx.box.mine.model

/**
 * Source for GuildInfoVo's second constructor, which reads seqId as ranking and leaderFrameIcon as
 * frameIcon.
 */
class GuildRankVo {
    /**
     * 工会基础信息id（工会唯一标识）
     */
    var guildInfoId = 0L

    /**
     * 游戏id
     */
    var gameId = 0L

    /**
     * 排名
     */
    var seqId = 0

    /**
     * 工会名称
     */
    var guildName = ""

    /**
     * 会长昵称
     */
    var leaderName = ""

    /**
     * 会长头像地址
     */
    var leaderIcon = ""

    /**
     * 会长用户Id
     */
    var leaderId = 0L

    /**
     * 工会人数
     */
    var members = 0

    /**
     * 等级
     */
    var level = 0

    /**
     * 头像
     */
    var icon = ""

    /**
     * 工会号
     */
    var guildCode = ""

    /**
     * 职务:1 帮主、2 副帮主、3 长老、4 成员
     */
    var positionType = 4
    /**
     * Copied into GuildInfoVo.levelIcon, so it is the leader's level icon there.
     */
    var userLevelIcon = ""

    /**
     * 注册还是申请加入 0是申请 1是退会状态 2是已加入
     */
    var buttonType = 0

    /**
     * 是否显示加入或创建工会
     */
    var isShowAdd = false

    /**
     * 岗位
     */
    var post = 0

    /**
     * 头像框图片地址
     */
    var leaderFrameIcon:String? = null


}
