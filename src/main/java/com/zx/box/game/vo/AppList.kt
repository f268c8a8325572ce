/*
 * Wraps a list of AppVo entries, and @Keep keeps the class from being stripped or renamed.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
class AppList(val appList: List<AppVo>)
