/*
 * Numeric launch codes: 1 for a local game, 2 for a cloud game.
 */
package com.zx.box.common.bean

enum class LaunchType(val value: Int) {
    LOCAL_GAME(1), CLOUD_GAME(2)
}
