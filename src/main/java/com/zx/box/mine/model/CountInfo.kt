/*
 * Pairs a number with an integer isChecked flag.
 */
package com.zx.box.mine.model

data class CountInfo(
    val num: Int, val isChecked: Int
)
