/*
 * Serializable, keep-annotated holder for one community top entry; every constructor parameter is
 * optional, and @JvmOverloads lets Java callers omit trailing ones.
 */
package com.zx.box.common.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CommunityTopVo @JvmOverloads constructor(
    val title: String? = null,
    var description: String? = null,
    val functionType: Int? = null,
    val commonId: Long? = null,
    val jumpLink: String? = null,
    val jumpType: Int? = null,
    val sort:Int?=null,

    /** 1 Html 0 是字符串 */
    var isHtmlStr: Boolean = false,

) : Serializable
