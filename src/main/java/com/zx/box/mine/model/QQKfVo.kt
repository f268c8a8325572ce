/*
 * Holds a single mutable QQ string that starts empty rather than null.
 */
package com.zx.box.mine.model

class QQKfVo {
    var QQ: String = ""
}
