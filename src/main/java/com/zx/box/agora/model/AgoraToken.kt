/*
 * Holds a nullable token string with its Long update time; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class AgoraToken(var token: String?,var updateTime: Long)
