/*
 * Mutable holder for a fans count and an isChecked flag, both starting at zero.
 */
package com.zx.box.mine.model

class FansCount {
    var isChecked = 0

    // 粉丝数量
    var fansCount = 0
}
