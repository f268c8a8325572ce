/*
 * Wraps a list of NewGame2Vo modules; open, so subclasses can extend it.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
open class HomeGameListVo(var moduleList: ArrayList<NewGame2Vo> = ArrayList()) {
}
