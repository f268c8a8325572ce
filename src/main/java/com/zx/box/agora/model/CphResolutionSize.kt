/*
 * Unlike the Boolean-flag map holders, maps each String key to an Int value.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphResolutionSize(var list: HashMap<String,Int>)
