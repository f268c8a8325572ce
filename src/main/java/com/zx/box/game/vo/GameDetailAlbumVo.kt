/*
 * Multi-type adapter entry for a game holding optional video and image URLs; itemType defaults to
 * TYPE_IMAGE.
 */
package com.zx.box.game.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.base.utils.UUIDUtil

class GameDetailAlbumVo(
    val gameId: Long = 0,
    val videoUrl: String? = "",
    val imgUrl: String? = "",

    override val itemType: Int = TYPE_IMAGE,

    // 每项默认生成唯一标识，用于区分播放器状态
    val playTag: String? = UUIDUtil.generateId()
) : MultiItemEntity {
    companion object {
        const val TYPE_IMAGE = 1
    }
}
