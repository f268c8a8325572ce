/*
 * Holds a map of String keys to Boolean values, with equality and copy from the data class.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphResolutionList(var list: HashMap<String,Boolean>)
