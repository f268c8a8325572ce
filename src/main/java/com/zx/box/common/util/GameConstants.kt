/*
 * Integer codes for the UI layouts of third-party game videos, by where they appear.
 */
package com.zx.box.common.util

object GameConstants {
    /**
     * 三方游戏视频UI类型-默认
     */
    const val TYPE_VIDEO_HOME = 0

    /**
     * 三方游戏视频UI类型-选择页内嵌
     */
    const val TYPE_VIDEO_DETAIL = 1
    /**
     * 三方游戏视频UI类型-其它场景，左右布局
     */
    const val TYPE_VIDEO_OTHER = 2
}
