/*
 * Keeps a HashMap of per-key Boolean flags, protected from shrinking by the @Keep annotation.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphNetStateList(var list: HashMap<String,Boolean>)
