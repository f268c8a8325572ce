package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 游戏详情页视频：在 CommonVideoView 之上按播放标签区分列表中的播放器
 */
open class DetailVideoView : CommonVideoView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The play tag tells this player apart from the other players in the same list.
     */
    fun setUp(
        gameId: Long = 0,
        gameName: String,
        url: String?,
        cacheWithPlay: Boolean,
        title: String?,
        playTag: String?
    ): Boolean {
        setPlayTag(playTag ?: "")
        return setUp(gameId, gameName, url, cacheWithPlay, title)
    }
}
