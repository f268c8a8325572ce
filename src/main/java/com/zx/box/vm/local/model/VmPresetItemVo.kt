/*
 * Holds a preset's icon, background and Int name for a list, and reports the constructor's type as
 * its item type.
 */
package com.zx.box.vm.local.model

import android.graphics.drawable.Drawable

class VmPresetItemVo(
   val presetIcon : Drawable,
   val presetBackground : Drawable,
   val presetName : Int,
   var isPrivilege : Boolean = false,
    private val type : Int
) : VmAppVo() {
    override val itemType: Int get() {
       return type
    }
}
