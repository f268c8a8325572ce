package com.zx.box.game.vo

/**
 * 游戏id数据实体对象
 */
data class GameIdVo(
    val gameIds:List<String>
)
