/*
 * Groups two Long constants naming share activity types.
 */
package com.zx.box.common.bean

object ShareActivityType {
    const val LocalVMShare: Long = 3L
    const val CloudInviteDownloadShare: Long = 7L
}
