/*
 * Turns numeric virtual-device supplier codes into capability checks. isIsv is true for codes 7, 1
 * and 6 whatever the encoding type, and for code 2 only when vencType is 1. isYcStream covers code
 * 2 with vencType 0, so for supplier 2 any other vencType makes both checks false. isIsvShot is
 * the isIsv set without the supplier 2 case, and code 3 passes none of the checks.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 虚拟设备提供商类型以及对应逻辑判断工具类
 */
@Keep
object CPSupplier {

    /******常量区******/

    /**
     * 华为云手机
     */
    const val SUPPLIER_HUAWEI: Int = 1

    /**
     * 百度云设备
     */
    const val SUPPLIER_BAIDU = 2

    /**
     * 海马
     */
    const val SUPPLIER_PRIVILIN: Int = 3

    /**
     * 速企
     */
    const val SUPPLIER_SUQI: Int = 6

    /**
     * 速企V2
     */
    const val SUPPLIER_SUQI_V2: Int = 7

    /******以下函数用于设备身份判断******/

    /**
     * 云机是否是ISV的判断逻辑
     */
    fun isIsv(supplier: Int, vencType: Int): Boolean {
        // Because && binds tighter than ||, the vencType condition applies only to the supplier 2
        // term.
        return supplier == SUPPLIER_SUQI_V2 || //速企V2
                supplier == SUPPLIER_HUAWEI || //华为云
                supplier == SUPPLIER_SUQI || //速企
                supplier == SUPPLIER_BAIDU && vencType == VENC_TYPE_ENABLE //百度ISV
    }

    /**
     * 百度YC推流类型
     */
    fun isYcStream(supplier: Int, vencType: Int) = supplier == SUPPLIER_BAIDU && vencType == VENC_TYPE_DISABLE

    /**
     * 百度设备
     */
    fun isBaiduDevice(supplier: Int) = supplier == SUPPLIER_BAIDU

    /**
     * 是否支持ISV截屏
     */
    fun isIsvShot(supplier: Int): Boolean {
        return supplier == SUPPLIER_SUQI_V2 || //速企V2
                supplier == SUPPLIER_HUAWEI || //华为云
                supplier == SUPPLIER_SUQI //速企
    }

    private const val VENC_TYPE_ENABLE = 1
    private const val VENC_TYPE_DISABLE = 0

}
