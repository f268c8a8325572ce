/*
 * Mutable package-name and version-code pair. The no-arg constructor leaves an empty name and
 * version 0.
 */
package com.zx.box.base.vo

import androidx.annotation.Keep

@Keep
class AppGameVo {
    var packageName: String = ""
    var versionCode: Long = 0

    constructor()
    constructor(packageName: String, versionCode: Long) {
        this.packageName = packageName
        this.versionCode = versionCode
    }
}
