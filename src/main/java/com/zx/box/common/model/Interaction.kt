/*
 * Holds a reply count and a reply status, both null by default.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
data class Interaction(val replyNum:Int? = null,val replyStatus:Int? = null)
