package com.zx.box.common.burypoint

/**
 * Int codes for user actions, 1 to 5: game details, starting and downloading games, posting and
 * replying.
 */
object UserPointType {
    /**
     * 打开游戏详情
     */
    const val OPEN_GAME_DETAILS = 1

    /**
     * 开始游戏
     */
    const val START_GAME = 2

    /**
     * 下载游戏
     */
    const val DOWNLOAD_GAME = 3

    /**
     * 社区发帖
     */
    const val BBS_POST_RELEASE = 4

    /**
     * 帖子回复
     */
    const val BBS_POST_REPLY = 5
}
