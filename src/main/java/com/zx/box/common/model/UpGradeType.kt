package com.zx.box.common.model

/**
 * Codes for the update kind. Only FORCED leaves the user no choice to skip.
 */
object UpGradeType {

    const val NOT_FORCED = 0 //不强更，可选更新

    const val FORCED = 1 //强制更新

    const val SUGGEST = 2 //建议更新
}
