/*
 * Serializable push setting; switchType defaults to -1 while jpushType defaults to 0.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JPushSettingData @JvmOverloads constructor(
    var jpushType: Int = 0, var switchType: Int = -1
) : Serializable
