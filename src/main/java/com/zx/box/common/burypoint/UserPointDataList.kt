/*
 * A Gson-serialisable wrapper around a list of UserPoint rows.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

/**
 *
 *@description 用户行为数据
 *
 */
@Keep
class UserPointDataList {
    /**
     * Stays null until it is assigned.
     */
    var userActionList: List<UserPoint>? = null
}
