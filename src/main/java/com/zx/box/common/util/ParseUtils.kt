package com.zx.box.common.util

import com.google.gson.Gson

/**
 * json 解析
 */
object ParseUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> json2Obj(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun obj2Json(obj: Any?): String = gson.toJson(obj)
}
