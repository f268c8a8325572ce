/*
 * Serializable phone identifier plus third-party supplier ID, which defaults to 1 when omitted.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtrasDataTypeCPException @JvmOverloads constructor(
    var phoneId: String = "",
    var phoneSupplier: Int = 1 // 第三方厂商ID
) : Serializable
