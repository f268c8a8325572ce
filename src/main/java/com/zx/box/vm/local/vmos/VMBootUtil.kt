/*
 * Shared boot flag; isCurrentLoading is true only while a different romId is loading.
 */
package com.zx.box.vm.local.vmos

object VMBootUtil {
    @Volatile
    var isLoading = false
    var loadingRomId = 1

    fun isCurrentLoading(romId: Int) = isLoading && (romId != loadingRomId)
}
