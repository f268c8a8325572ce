/*
 * Wraps a HashMap of String keys to Boolean flags; the map stays mutable and replaceable.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphHasSaveStateList(var list: HashMap<String, Boolean>)
