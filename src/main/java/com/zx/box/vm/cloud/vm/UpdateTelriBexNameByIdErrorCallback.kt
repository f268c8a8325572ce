/*
 * On rename failure, reports the code and message, then dismisses the loading dialog.
 */
package com.zx.box.vm.cloud.vm

class UpdateTelriBexNameByIdErrorCallback(
    private val model: CloudListViewModel
) :
    Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        model.setError(code, msg)
        model.setLoadDialog(false)
    }
}
