/*
 * Fixed integer codes for phone brands, numbered 0 to 9 without gaps, kept as compile-time
 * constants so they inline wherever compared.
 */
package com.zx.box.common.bean

object PhoneModel {

    /**
     * 华为
     */
    const val HUAWEI = 0

    /**
     * 荣耀
     */
    const val HONOR = 1

    /**
     * 小米
     */
    const val XIAOMI = 2

    /**
     * OPPO
     */
    const val OPPO = 3

    /**
     * VIVO
     */
    const val VIVO = 4

    /**
     * SAMSUNG
     */
    const val SAMSUNG = 5

    /**
     * nubia
     */
    const val NUBIA = 6

    /**
     * 一加
     */
    const val ONEPLUS = 7

    /**
     * iQOO
     */
    const val IQOO = 8

    /**
     * 黑鲨
     */
    const val BLACKSHARK = 9

}
