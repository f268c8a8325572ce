/*
 * Enumerates list item kinds, each paired with a distinct integer value.
 */
package com.zx.box.game.vo

enum class MainGameListType(val value: Int) {
    ITEM_TYPE_LIST(0),
    ITEM_TYPE_BANNER(1),
    ITEM_TYPE_EVERY_BODY_PLAYING(2),//大家全在玩
    ITEM_TYPE_AD(3),
    ITEM_TYPE_RECENTLY(4)
}
