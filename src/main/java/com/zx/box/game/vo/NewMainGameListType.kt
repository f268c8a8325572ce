package com.zx.box.game.vo

/**
 * Same 0–5 range as NewGame2Vo's constants but mapped differently, e.g. 1 is vertical here.
 */
enum class NewMainGameListType(val value: Int) {
    ITEM_TYPE_BANNER(0),
    ITEM_TYPE_VERTICAL_GAME_LIST(1),//竖滑短游戏列表
    ITEM_TYPE_ONLY_IMG_AND_FOUR_LIST(2),//4宫格 + 广告
    ITEM_TYPE_FOUR_BIG_IMG(3),//超大图
    ITEM_TYPE_ORIENTATION_GAME_LIST(4), //长游戏
    ITEM_TYPE_SINGLE_GAME_LIST(5), //单大图长游戏
}
