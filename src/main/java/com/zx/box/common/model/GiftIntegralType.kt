/*
 * Maps an integral type code to a drawable icon; any code other than HONOR gets the gift icon.
 */
package com.zx.box.common.model

import com.zx.box.common.R

/**
 * 福利积分类型
 */
object GiftIntegralType{
    const val GIFT = 1   //礼包类积分
    const val HONOR = 2  //荣誉类积分

    fun getIcon(type: Int): Int{
        return when(type){
            GIFT -> R.drawable.ic_integral_gift
            HONOR -> R.drawable.ic_integral_honor
            else -> R.drawable.ic_integral_gift
        }
    }
}
