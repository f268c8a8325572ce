/*
 * Stores the last login type in MMKV and shows a view only when its target type equals the stored
 * one.
 */
package com.zx.box.common.login

import android.view.View
import com.zx.box.base.utils.MMKVUtils

object LoginTypeHolder {

    const val TYPE_OTHER = 0
    const val TYPE_WX = 1
    const val TYPE_QQ = 2
    const val TYPE_ACCOUNT = 3
    const val KEY_LOGIN_TYPE: String = "key_login_type"

    private fun lastTimeLoginType(): Int =
        MMKVUtils.getInt(KEY_LOGIN_TYPE)

    fun cacheLoginType(type: Int) {
        MMKVUtils.setInt(KEY_LOGIN_TYPE, type)

    }

    fun freshUi(view: View, target: Int) {
        if (target == lastTimeLoginType()) {
            view.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, so hiding it does not shift nearby
            // views.
            view.visibility = View.INVISIBLE
        }
    }
}
