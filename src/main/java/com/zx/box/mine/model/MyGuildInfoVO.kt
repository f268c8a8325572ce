/*
 * A mutable holder of one guild's details, where every field defaults to zero or an empty string.
 */
package com.zx.box.mine.model

class MyGuildInfoVO {

    var guildInfoId: Long = 0 //公会id
    var guildName = ""
    var guildCode = ""
    var leaderName = ""
    var guildLabels = ""
    var isLeader = 0
    var leaderId: Long = 0 //会长id
    var members = 0 //成员数量
    var guildLabelNames = ""
    var ranking = 0 //排名
}
