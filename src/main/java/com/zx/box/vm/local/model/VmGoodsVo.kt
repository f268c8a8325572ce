/*
 * Holds a goods item's id, name, description, original price and present price.
 */
package com.zx.box.vm.local.model

data class VmGoodsVo(
    var id: Int = 0,
    var name: String = "",
    var describe: String,
    var originalPrice: Double,
    var presentPrice: Double
)
