/*
 * Turns network failures and server error codes into user-facing text from Android resources.
 */
package com.zx.net

import com.net.R
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import java.io.IOException

object ErrorCodeUtils {
    const val GUIDL_MEMBER_SIGNED_OUT = 20030

    // 获取错误提示语
    fun getErrorString(throwable: Throwable?): String? {
        val app = AppCore
        // A missing network takes priority over any throwable; otherwise null is returned, and
        // IOExceptions are logged first.
        if (!NetUtils.isNetworkAvailable(app.context())) {
            return app.resources.getString(R.string.error_code_hint_no_network)
        }
        if(throwable is IOException){
            BLog.e("异常：msg> ${throwable.message} ${throwable.cause}")
        }
        return null
    }


    fun getMsg(code: Int? = null, msg: String?): String? {
        code?.let {
            // Each entry must read "code|text", and a non-numeric code part throws
            // NumberFormatException. For example, code 404 with the entry "404|Not found" returns
            // "Not found", while no match or a null code falls back to msg.
            val array = AppCore.resources.getStringArray(R.array.error_code_hint)
            val errorArray = array.toMutableList()

            var result:String? = null
            run errorArray@{
                errorArray.forEach {
                    val error = it?.split("|")

                    if (error?.get(0)?.toInt() == code) {
                        result = error[1]
                        return@errorArray
                    }
                }
            }
            if(result == null){
                return msg
            }
            return result
        } ?: return msg
    }
}
