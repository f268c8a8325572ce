/*
 * Models one module of games; templateStyle doubles as the item type a multi-type list adapter
 * reads.
 */
package com.zx.box.game.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.common.bean.GameVo

class NewGame2Vo(
        var title: String? = "", var content: String = "",
        var cover: String = "", var list: ArrayList<GameVo> = ArrayList(),
        var templateStyle: Int = 1,
        var id: String? = "") : MultiItemEntity {

    /**
     * Reads templateStyle on each access, so the default 1 reports
     * ITEM_TYPE_ORIENTATION_GAME_LIST, and changing templateStyle later changes the reported type
     * too.
     */
    override val itemType: Int
        get() = templateStyle

    companion object {
        const val ITEM_TYPE_BANNER = 0
        const val ITEM_TYPE_ORIENTATION_GAME_LIST = 1
        const val ITEM_TYPE_VERTICAL_GAME_LIST = 2
        const val ITEM_TYPE_ORIENTATION_GAME_VIDEO_LIST = 3
        const val ITEM_TYPE_ORIENTATION_MORE_MULTIROW_GAME_LIST = 4
        const val ITEM_TYPE_SINGLE_GAME_LIST = 5
    }
}
