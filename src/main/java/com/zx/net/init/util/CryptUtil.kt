package com.zx.net.init.util

object CryptUtil {

    /**
     * The digest passwords travel as: MD5 in lower-case hex (see [MD5Util.md5]).
     */
    @JvmStatic
    fun MD5Encode(text: String?): String = MD5Util.md5(text)
}
