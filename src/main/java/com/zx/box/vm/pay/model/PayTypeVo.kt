/*
 * One payment option for a list; the no-arg constructor leaves type at PayType.WX and the other
 * fields empty, zero or false.
 */
package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class PayTypeVo {
    var type: String = PayType.WX
    var name: String = ""
    var iconId: Int = 0
    var isSelected: Boolean = false

    constructor()

    constructor(type: String, name: String, iconId: Int, isSelected: Boolean = false) {
        this.type = type
        this.name = name
        this.iconId = iconId
        this.isSelected = isSelected
    }
}
