/*
 * Describes one guild for display, with every field defaulting to zero, empty, false or null. It
 * can be built empty, or copied from a GuildRankVo whose seqId, userLevelIcon and leaderFrameIcon
 * map onto ranking, levelIcon and frameIcon.
 */
package com.zx.box.mine.model

class GuildInfoVo {
    /**
     * 工会基础信息id（工会唯一标识）
     */
    var guildInfoId = 0L
    /**
     *	工会名称
     */
    var guildName =""
    /**
     * 排名
     */
    var ranking = 0
    /**
     *工会人数
     */
    var members = 0
    /**
     *工会长id
     */
    var leaderId = 0L
    /**
     * 工会号
     */
    var guildCode = ""
    /**
     * 会长昵称
     */
    var leaderName = ""
    /**
     * 头像
     */
    var icon = ""
    /**
     * 会长头像
     */
    var leaderIcon = ""
    /**
     * 会长等级图标
     */
    var levelIcon = ""
    /**
     * 是否显示加入或创建工会
     */
    var isShowAdd = false

    /**
     * 头像框图片地址
     */
    var frameIcon:String? = null

    constructor()

    /**
     * Copies eleven fields; isShowAdd is not copied and keeps its false default, even though
     * GuildRankVo has its own isShowAdd.
     */
    constructor(guildRankVo: GuildRankVo){
        this.guildInfoId = guildRankVo.guildInfoId
        this.guildName = guildRankVo.guildName
        this.guildCode = guildRankVo.guildCode
        this.ranking = guildRankVo.seqId
        this.members = guildRankVo.members
        this.leaderId = guildRankVo.leaderId
        this.leaderName = guildRankVo.leaderName
        this.icon = guildRankVo.icon
        this.leaderIcon = guildRankVo.leaderIcon
        this.levelIcon = guildRankVo.userLevelIcon
        this.frameIcon = guildRankVo.leaderFrameIcon
    }
}
