/*
 * Integer codes that tell quantity-limited items from time-limited ones.
 */
package com.zx.box.common.model

object LimitType {
    //限量
    const val QUANTITY = 0
    //限时
    const val TIME = 1
}
