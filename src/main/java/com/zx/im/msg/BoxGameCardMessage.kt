/*
 * Message content that holds an optional game card, null until set.
 */
package com.zx.im.msg

import com.zx.box.common.model.GameCardVo

/**
 * description: 游戏卡片消息
 */
class BoxGameCardMessage : BoxMessageContent() {
    var gameCard: GameCardVo? = null
}
