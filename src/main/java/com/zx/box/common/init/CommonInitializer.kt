/*
 * Startup initializer with no dependencies; it only stores the given context in a mutable field
 * and returns true.
 */
package com.zx.box.common.init

import android.content.Context
import androidx.startup.Initializer

class CommonInitializer : Initializer<Boolean> {

    var mContext: Context? = null

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Boolean {
        mContext = context
        return true
    }

}
