/*
 * Reports the rename error and closes the loading dialog, the same as the by-id error handler.
 */
package com.zx.box.vm.cloud.vm

class UpdateTelriBexNameErrorCallback(
    private val model: CloudListViewModel
) :
    Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        model.setError(code, msg)
        model.setLoadDialog(false)
    }
}
