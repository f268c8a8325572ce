/*
 * Callbacks a vm screen receives for boot failure, tips, progress and app resume.
 */
package com.zx.box.vm.local.vmos

interface VMUICallback {
    fun onBootFailure(errorCode: Int?)

    fun onTipsChanged(tips: String)

    fun onProgressChanged(progress: Int)

    fun onAppResume()
}
