package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

//后台静默推送
@Keep
data class LocalNotifyExtrasDataTypeBackgroundPush @JvmOverloads constructor(
    var appNewsData: String = "",
) : Serializable
