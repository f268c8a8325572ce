/*
 * Data holder whose only field is a replaceable HashMap from String keys to Boolean flags.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphNavigationBar(var list: HashMap<String,Boolean>)
