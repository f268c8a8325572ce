/*
 * Wraps a mutable list of GameVo, empty unless one is supplied.
 */
package com.zx.box.game.vo

import com.zx.box.common.bean.GameVo

data class MoreModuleGameList(var list: ArrayList<GameVo> = ArrayList()) {
}
