/*
 * Serializable recommendation banner record with mutable fields and an optional GameVo; its play
 * tag is filled in lazily on first read.
 */
package com.zx.box.game.vo

import com.zx.box.base.utils.UUIDUtil
import com.zx.box.common.bean.GameVo
import java.io.Serializable

data class RecommendBannerVo(
    var id: String = "",
    var title: String = "",
    var content: String = "",
    var tag: String = "",
    var image: String = "",
    var video: String = "",
    var gameId: Long = 0,
    var url: String = "",
    var jumpType: Int = 0,
    var game: GameVo? = null,
    var playTag: String = ""
) : Serializable {

    /**
     * 获取播放的tag.
     */
    fun getPlayTagStr(): String {
        // An empty tag is replaced once with a generated id and stored, so later calls return that
        // same id until playTag is set empty again.
        if (playTag.isEmpty()) {
            playTag = UUIDUtil.generateId()
        }
        return playTag
    }
}
