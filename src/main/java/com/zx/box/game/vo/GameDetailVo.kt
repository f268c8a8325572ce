package com.zx.box.game.vo

import com.zx.box.common.bean.GameVo

/**
 * 游戏详情原始数据
 */
class GameDetailVo (
    val gameInfo: GameVo,
    val likeGame: ArrayList<GameVo>
)
