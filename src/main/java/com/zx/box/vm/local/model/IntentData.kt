/*
 * Mutable pair of an integer command code and a string payload.
 */
package com.zx.box.vm.local.model

data class IntentData(var cmd: Int, var extra: String)
