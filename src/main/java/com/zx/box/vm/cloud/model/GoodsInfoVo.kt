/*
 * Holds one package offer as mutable properties with defaults, which @Keep protects from
 * shrinking.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 商品信息
 */
@Keep
class GoodsInfoVo {

    var id = 0L

    /** 套餐名称 */
    var name = ""

    /** 推荐 */
    var recommend = 0

    /** 套餐描述 */
    var describe: String? = ""

    /** 原始价格*/
    var originalPrice = 0.0

    /** 当前价格*/
    var presentPrice = 0.0

    /** 时长 */
    var duration = 0

    var playType = 0

    /**
     * Defaults to false for every new instance.
     */
    var isSelected = false
}
