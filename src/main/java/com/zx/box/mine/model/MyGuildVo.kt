package com.zx.box.mine.model

/**
 * 我的-我的公会-首页 VO
 *
 */
class MyGuildVo {
    /**
     * Both VOs are nullable, so callers must handle either one being absent.
     */
    var guildUserVO: GuildMemberVo? = null //当前用户在公会的信息
    var myGuildInfoVO: MyGuildInfoVO? = null //公会信息
    var isJoin = 0 //是否加入公会，0：未加入，1：加入
}
