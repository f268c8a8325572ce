/*
 * Holds the patch metadata from the server; enable takes the companion's status codes and defaults
 * to disabled.
 */
package com.zx.hotfix

import androidx.annotation.Keep

@Keep
data class PatchVo(
    var sha1: String? = "",
    var enable: Int? = STATUS_PATCH_DISABLE,
    var baseVersion: Long? = 0,
    var name: String? = "",
    var url: String? = ""
) {
    companion object {
        const val STATUS_PATCH_BAD = -1
        const val STATUS_PATCH_ENABLE = 1
        const val STATUS_PATCH_DISABLE = 0
    }
}
