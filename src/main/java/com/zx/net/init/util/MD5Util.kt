package com.zx.net.init.util

import java.security.MessageDigest

object MD5Util {

    /**
     * MD5 of the UTF-8 bytes of [text] as 32 lower-case hex digits; null counts as "".
     */
    @JvmStatic
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            val v = b.toInt() and 0xff
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
