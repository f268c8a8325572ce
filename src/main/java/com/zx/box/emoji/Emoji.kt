/*
 * Plain holder pairing an emoji's bracketed name with its markup tag and drawable resource id.
 */
package com.zx.box.emoji

import androidx.annotation.Keep

@Keep
class Emoji {
    var name = "" //名字
    var tag = "" //tag格式
    var resId = 0 //资源id

    constructor() {}
    constructor(name: String, tag: String, resId: Int) {
        this.name = name
        this.tag = tag
        this.resId = resId
    }
}
