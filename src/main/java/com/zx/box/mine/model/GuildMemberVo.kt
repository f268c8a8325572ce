/*
 * Describes one guild member for list screens, with isCheck and isSettingPost as selection flags.
 * positionType defaults to 4, which is GuildPositionType.MEMBER, and frameIcon stays null until
 * assigned.
 */
package com.zx.box.mine.model

class GuildMemberVo {
    /**
     *成员昵称
     */
    var userName =""

    /**
     *成员等级
     */
    var level = 0

    /**
     *成员userId
     */
    var userId = 0L

    /**
     * 昵称
     */
    var nikeName = ""

    /**
     * 头像
     */
    var icon = ""

    /**
     * 等级图标
     */
    var levelIcon = ""

    /**
     * 有无被选中
     */
    var isCheck = false

    /**
     * 是否是要设置的职位
     */
    var isSettingPost = false
    /**
     * 职务
     */
    var positionType = 4


    /**
     * 头像框图片地址
     */
    var frameIcon:String? = null
}
