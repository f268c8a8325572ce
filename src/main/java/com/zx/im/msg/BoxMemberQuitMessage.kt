package com.zx.im.msg

/**
 * 成员退出/被移出消息 (routes 1006, 1007)
 */
class BoxMemberQuitMessage : BoxMessageContent()
