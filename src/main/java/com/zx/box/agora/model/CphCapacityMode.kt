/*
 * Mutable holder mapping each String key to a Boolean flag, kept whole under code shrinking by
 * @Keep.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphCapacityMode(var list: HashMap<String,Boolean>)
