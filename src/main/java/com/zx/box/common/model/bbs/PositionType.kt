/*
 * User role codes, and a lookup from each code to its badge drawable.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep

import com.zx.box.common.R

@Keep
object PositionType{
    const val ORDINARY = 0
    const val OFFICIAL = 1 //官
    const val MODERATOR = 2 //版主
    const val HOST = 3 //楼主

    fun getIconId(position: Int = 0) = when(position){
        OFFICIAL -> R.drawable.ic_bbs_official
        MODERATOR -> R.drawable.ic_bbs_moderator
        HOST -> R.drawable.ic_bbs_host
        else -> 0
    }
}
