/*
 * Mutable wrapper around one HashMap pairing each String key with a Boolean flag.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphPhoneNavigateList(var list: HashMap<String,Boolean>)
