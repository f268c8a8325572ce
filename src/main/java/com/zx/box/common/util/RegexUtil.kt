package com.zx.box.common.util

/**
 * 正则校验
 */
object RegexUtil {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** Whether [mobile] is an 11-digit mainland mobile number. */
    @JvmStatic
    fun isMobileNum(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)
}
