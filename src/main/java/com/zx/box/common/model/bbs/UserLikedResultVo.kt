/*
 * Holds a single isLiked flag stored as an Int, and is Serializable.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class UserLikedResultVo :Serializable {
    var isLiked = 0
}
