package com.zx.box.mine.model

/**
 * 关注列表或粉丝列表内容
 * @param userId Long 
 * @param userIcon String 用户头像
 * @param frameIcon String 用户头像框
 * @param guildName String 用户公会名称
 * @param levelIcon String 用户等级icon
 * @param medalsIcon String 勋章icon
 * @param nickName String 用户昵称
 * @param state Int 状态
 * @param read Int 是否已读
 * @param isChecked Int
 * @param myFansListType Int
 * @param followTime String
 */
data class FansOrFollowVo(
    var userId: Long,
    var userIcon: String,
    var frameIcon: String,
    var guildName: String,
    var levelIcon: String,
    var medalsIcon: String,
    var nickName: String,
    var state: Int,   //状态  0:未关注 1:已关注 2:互粉
    var read: Int = 0,    //是否已读
    var isChecked: Int,
    var myFansListType: Int,
    val followTime: String
) {
    /**
     * state takes one of these values, though nothing checks it. Because read has a default
     * between required parameters, omitting it needs named arguments.
     */
    companion object {
        const val STATE_UN_FOLLOW = 0

        const val STATE_FOLLOW = 1

        const val STATE_FOLLOW_EACH_OTHER = 2
    }
}
