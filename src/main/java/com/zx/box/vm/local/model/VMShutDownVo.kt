/*
 * Holds a ROM id and an isAll flag for one shutdown request.
 */
package com.zx.box.vm.local.model

data class VMShutDownVo(val romId: Int = 0, val isAll: Boolean)
