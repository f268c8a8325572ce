/*
 * Pairs an app's display name with its package name, kept by @Keep.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

@Keep
class AppVo(val appName: String, val packageName: String)
