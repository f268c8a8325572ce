/*
 * Holds a code, a message and a payload. result() calls success only for code 200; any other code
 * goes to error.
 */
package com.zx.net.base

class ResponseBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val t: T? = null
) {

    /**
     * 相当于一个中间件，外部想要从ResponseBean解析成功or失败状态，可直接使用result表达式
     */
    fun result(success: (T?) -> Unit = {}, error: (Int, String) -> Unit = { _, _ -> }) {
        if (code == 200) {
            success(t)
        } else {
            error(code, msg)
        }
    }
}
