/*
 * Serializable forum tab record whose @JvmOverloads constructor lets Java callers omit trailing
 * fields.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ForumTabVo @JvmOverloads constructor(
    var id: Long = 0,
    var name: String = "",
    var icon: String = "",
    var backgroundPic:String?=null
): Serializable
