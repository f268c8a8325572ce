/*
 * Integer codes that tell whether a video is on home, detail, or other screens.
 */
package com.zx.box.game.util

object GameConstants {
    const val TYPE_VIDEO_HOME = 0
    const val TYPE_VIDEO_DETAIL = 1
    const val TYPE_VIDEO_OTHER = 2
}
