/*
 * A channel with an id, a name and a checked flag that defaults to false.
 */
package com.zx.box.game.vo

data class GameChannelVo(
    var id: Long = 0,
    var name: String = "",
    var isChecked: Boolean = false
)
