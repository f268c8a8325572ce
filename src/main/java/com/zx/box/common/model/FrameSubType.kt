/*
 * Frame subtype codes 1 to 4; FrameVo defaults to USER_LEVEL.
 */
package com.zx.box.common.model

object FrameSubType {

    const val USER_LEVEL = 1

    const val BBS_ACTIVITY = 2

    const val GAME = 3

    const val MODERATOR_REWARDS = 4

}
