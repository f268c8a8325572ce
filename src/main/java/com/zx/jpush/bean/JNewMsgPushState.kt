package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Whether a system message has been pushed since it was last read: state 1 yes, 0 no.
 */
@Keep
data class JNewMsgPushState @JvmOverloads constructor(
    var state: Int = 0
) : Serializable
