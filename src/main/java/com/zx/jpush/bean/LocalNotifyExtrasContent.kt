/*
 * Serializable wrapper around a single content string that defaults to empty.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyExtrasContent @JvmOverloads constructor(var content: String = "") : Serializable
