/*
 * Serializable holder of a single integer, toohigh, that defaults to 0; @JvmOverloads also gives
 * Java callers a no-argument constructor.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmOverloads

@Keep
data class ResourceUtilizationVo @JvmOverloads constructor(val toohigh: Int = 0) : Serializable
