/*
 * Holds one mutable integer that stays zero until something assigns it.
 */
package com.zx.box.welfare.model

class IntegralMallExtVo {

    //剩余积分
    public var surplusIntegral: Int = 0
}
