package com.zx.box.common.model

/*
   福利类型
 */
object GiftType {
    /**
     * Values run 1 to 4; each must stay unique here.
     */
    const val WELFARE = 1      //专属福利
    const val RARE = 2        //稀有福利
    const val LIMIT = 3       //限领福利
    const val SHARE = 4       //分享福利
}
