/*
 * Serializable notification extras; data has no default, so callers must always pass it.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtras @JvmOverloads constructor(var newsType: Int = -1, var data: String) :
    Serializable
