/*
 * Names the four guild position codes, 1 through 4, used as positionType values.
 */
package com.zx.box.mine.model

object GuildPositionType {
    /**
     * 帮主
     */
    const val MASTER = 1

    /**
     * 副帮主
     */
    const val VICE_CHAIRMAN = 2

    /**
     *	长老
     */
    const val ELDER = 3

    /**
     *成员
     */
    const val MEMBER = 4
}
