/*
 * Game card data class whose placeholder text defaults fill in the nickname, server and job when
 * they are not supplied.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class GameCardVo(
    val id: Long = 0,
    val userId: Long = 0,
    val gameId: Long = 0,
    val gameName: String? = "",
    val background: String? = "",
    val nickName: String = "游戏昵称",
    val serverNo: String = "区服",
    val job: String = "职业",
    val createTime: String = "",
    val screenShotList: List<ScreenShotConfig> = arrayListOf(),
    val labelList: List<GameCardLabel> = arrayListOf()
) {

    /**
     * Names longer than six characters are cut to their first six plus "...", so a seven-character
     * name becomes six characters and then "...". A null name yields an empty string.
     */
    fun dealGameName(): String {
        return if ((gameName?.length ?: 0) > 6) {
            gameName?.substring(0, 6) + "..."
        } else {
            gameName ?: ""
        }
    }
}
