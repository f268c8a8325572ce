/*
 * Defines integer codes for message kinds, grouped by their thousands digit: 1xxx for chat content
 * and system notices, 2xxx for administrator actions and 3xxx for cloud phone. A received code is
 * matched against these constants to pick the kind.
 */
package com.zx.im.msg

object MessageType {
    /**
     * 文字消息
     */
    const val TypeText = 1001
    const val TypeImage = 1002
    const val TypeGameCard = 1003

    //系统类
    /**
     * 新人入群
     */
    const val TypeNewerJoin = 1004
    const val TypeNewMessageSplitLine = 1005
    const val TypeMemberDropOut = 1006
    const val TypeMemberKicked = 1007
    const val TypeMessageRecall = 1008

    //管理员操作
    /**
     * 禁止发送网页链接
     */
    const val TypeBanSendUrl = 2001
    const val TypeProhibition = 2002
    const val TypeAllProhibitions = 2003
    const val TypeUpdateSensitiveWords = 2004
    const val TypeUpdateTeamInfo = 2005
    const val TypeUpdateTeamNotice = 2006

    // 云手机
    const val TypeTelriBexScreenShot = 3001
}
