/*
 * Builds a token from the stored symbol keys.
 */
package com.zx.box.vm.util

import com.zx.box.common.model.SymbolKeyVo
import com.zx.net.init.util.SecurityUtil

object SymbolKeyUtil {

    var symbol: SymbolKeyVo? = null

    /**
     * 将 valid 字符串进行加密
     */
    fun validSymbolToken(): String {
        return symbol?.run {
            val rsaToken = SecurityUtil.rsaEncrypt("valid", this.pubSymbol)
            val token = SecurityUtil.aesEncrypt(rsaToken, this.aesSymbol)
            return token
        } ?: ""
    }
}
