package com.zx.box.mine.model

/**
 * Every field except vipLevelIcon is non-null and has no default, so all must be supplied.
 * vipLevelIcon alone may be null and can be left out. isGuild is an Int flag, not a Boolean.
 */
data class MineBannerVo(
    /*
    * 用户id
    * */
    val userId: Long,
    /*
    * 昵称
    * */
    val nikeName: String,
    /*
    * 用户头像
    * */
    val userIcon: String,
    /*
    * 用户等级
    * */
    val level: Int,
    /*
    * 用户等级图标
    * */
    val levelIcon: String,
    /*
    * 等级卡框
    * */
    val frameIcon: String,
    /*
    * 我的积分
    * */
    val score: Int,
    /*
    * 当前入门
    * */
    val experience: Int,
    /*
    * 经验值
    * */
    val exRatio: Int,
    /*
    * 是否有工会
    * */
    val isGuild: Int,
    /*
    * 工会名称
    * */
    val guildName: String,
    /*
    * 工会 id
    * */
    val guildId: Long,
    /*
    * 获赞信息
    * */
    val userLike: CountInfo,
    /*
    * 我的关注
    * */
    val follow: CountInfo,
    /*
    * 动态列表数据信息
    * */
    val dynamic: CountInfo,
    /*
    * 反馈数据
    * */
    val feedback: CountInfo,
    /*
    * 我的消息
    * */
    val myMessage: Int,
    /*
    * 手机号
    * */
    val phone: String,
    /*
    * 用户关注信息
    * */
    val userFollow: CountInfo,
    /*
    * 头像框
    * */
    val headFrame: CountInfo,
    /*
    * 用户积分信息
    * */
    val userScore: UserScore,
    /**
     * VIP会员等级
     */
    val vipLevel: Int,
    /**
     * VIP会员等级图标
     */
    val vipLevelIcon: String? = null
)
