package com.zx.box.common.ext

import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 汉字长度返回
 */
fun String?.getChineseCount(): Int {
    this ?: return 0
    if (this.isEmpty()) {
        return 0
    }
    var count = 0
    val p: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]") //正则表达式
    val m: Matcher = p.matcher(this)
    while (m.find()) {
        // The pattern has no groups, so groupCount() is 0 and each match adds exactly one.
        for (i in 0..m.groupCount()) {
            count += 1
        }
    }
    return count
}

/**
 * 字符串 英文字符1个计算 汉字 2个计算 其他英文字符长度返回
 */
fun String?.getRealLength(): Int {
    this ?: return 0
    if (this.isEmpty()) {
        return 0
    }
    val chineseCount = this.getChineseCount()
    // Each ideograph already counts as one char in length, so adding the count makes it weigh two:
    // "a中" gives 2 + 1 = 3.
    return this.length + chineseCount
}

/**
 * 获取被限制长度后(1个英文 汉字 其他英文字符)的String
 */
fun String?.getStringByLimitCharLength(length: Int): String {
    // Throws on a null receiver.
    this!!
    var valueLength = 0
    var resultStr = ""
    val maxLength: Int = if (length > this.length) this.length else length
    for (i in 0 until maxLength) {
        val nowWordStr = this.substring(i, i + 1)
        valueLength += nowWordStr.getRealLength()
        // Chars are kept while the running weight fits: "a中b" with length 3 weighs 1, then 3, then
        // 4, and returns "a中".
        if (valueLength <= length) resultStr += nowWordStr
    }
    return resultStr
}

/**
 * 验证输入值 是否在范围限制内
 */
fun String?.isInValueLimit(minVal: Int = 0, maxVal: Int): Boolean {
    try {
        if (this.isNullOrEmpty()) return false
        if (TextUtils.isDigitsOnly(this)) {
            // Digits-only text that overflows Int throws here and the exception is caught, giving
            // false; "0123" parses as 123.
            val toInt = this.toInt()
            if (toInt in minVal..maxVal) {
                return true
            }
        } else {
            return false
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * 验证输入值 是否不在范围限制内
 */
fun String?.isNotInValueLimit(minVal: Int = 0, maxVal: Int): Boolean = !this.isInValueLimit(minVal, maxVal)

/**
 * 统计 [key] 在字符串中出现的次数
 */
fun String?.strCount(key: String): Int {
    var count = 0
    if (key.isEmpty()) return count
    // 从首次出现的位置开始
    var index = 0
    try {
        while (true) {
            // Each match moves the search start past the whole key, so matches never overlap:
            // counting "aa" in "aaaa" gives 2, and a null receiver gives 0.
            index = this?.indexOf(key, startIndex = index) ?: -1
            if (index == -1) {
                return count
            } else {
                //检索到同类型一次，指向检索启点的index加上长度(往后检索)
                index += key.length
                count += 1
            }
        }
    } catch (e: Exception) {
    }
    return count
}
