/*
 * List helpers: a deep copy made by a Gson JSON round trip, and splitting a list into consecutive
 * groups of a fixed size.
 */
package com.zx.box.common.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 深拷贝list
 */
inline fun <reified E : Any> List<E>.clone(): MutableList<E> {
    val jsonStr = Gson().toJson(this@clone)
    // The reified E lets the anonymous TypeToken capture the real element type.
    return Gson().fromJson(jsonStr, object : TypeToken<MutableList<E>>() {}.type)
}

/**
 * 分组List  每组 [groupCnt] 个元素
 */
fun <E> List<E>?.getGroupList(groupCnt: Int): MutableList<MutableList<E>> {
    val reList = mutableListOf<MutableList<E>>()
    this ?: return reList
    var list: MutableList<E>? = null
    for (int in 0 until this.size) {
        // groupCnt must be positive, because zero makes the remainder throw. For example, 5 items
        // with groupCnt 2 give [[a,b],[c,d],[e]].
        if (int % groupCnt == 0) {
            list?.let {
                reList.add(it)
            }
            list = mutableListOf()
        }
        list?.add(this.get(int))
    }
    // Adds the last, possibly shorter group; an empty or null list yields an empty result.
    if (!list.isNullOrEmpty()) {
        reList.add(list)
    }
    return reList
}
