/*
 * Pairs a ROM id with a mode code; @Keep stops shrinkers from removing it.
 */
package com.zx.box.vm.local.model

import androidx.annotation.Keep

@Keep
class VmModeVo(var romId: Int, var mode: Int) {

    companion object {
        const val MODE_GAME = 0
        const val MODE_VM = 1
    }
}
