package com.zx.box.game.vo

/**
 * 用户信息
 * @param userId 用户id
 * @param nikeName 昵称
 * @param icon 头像
 * @param level 等级
 * @param medalsIcon 勋章
 * @param score 积分
 * @param experience 经验值
 * @param guildInfoId 公会id
 * @param guildName 公会名称
 */
data class UserInfo(val userId:Long,val nikeName:String,val icon:String,val level:Int,val medalsIcon:String,val medalsName:String,val score:Int,val experience:Int,val guildInfoId:String,val guildName:String)
