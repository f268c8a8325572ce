/*
 * Serializable record of type, name and icon URL, with a mutable isSelected flag.
 */
package com.zx.box.common.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PayChannelInfo(
    val type: String = "",
    val name: String = "",
    val iconUrl: String = "",
    var isSelected: Boolean = false
    ) : Serializable
